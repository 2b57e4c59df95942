/*
 * Forwards every ID token change from the auth provider to the owning AuthSession, which counts
 * the change and reports the current user.
 */
package app.auth2;

import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.internal.InternalTokenResult;

public final class AuthStateListener implements IdTokenListener {
    public final AuthSession session;

    public AuthStateListener(AuthSession authSession) {
        this.session = authSession;
    }

    @Override
    public final void onIdTokenChanged(InternalTokenResult tokenResult) {
        this.session.notifyUserChanged();
    }
}
