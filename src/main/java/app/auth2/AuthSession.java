/*
 * Tracks the signed-in Firebase user and hands out access tokens once the deferred auth provider
 * becomes available. When the provider arrives, the constructor stores it, reports the current
 * user and registers an AuthStateListener, which calls notifyUserChanged on every ID token change.
 * notifyUserChanged bumps changeCount and pushes currentUser to userListener, and fetchToken
 * compares changeCount before and after its token request. The methods and the provider callback
 * synchronize on this object.
 */
package app.auth2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.inject.Deferred;

public final class AuthSession {
    public final AuthStateListener listener;
    public InternalAuthProvider authProvider;
    public Listener<AuthUser> userListener;
    /**
     * Bumped by every notifyUserChanged; fetchToken keeps a copy so it can tell whether the user
     * changed while its token was being fetched.
     */
    public int changeCount;
    /**
     * Passed to getAccessToken on the next fetchToken and cleared right after, so it affects only
     * one request.
     */
    public boolean forceRefresh;

    public AuthSession(Deferred<InternalAuthProvider> providerSource) {
        AuthStateListener authStateListener = new AuthStateListener(this);
        this.listener = authStateListener;
        // Once auth is available: keep it, report the current user, and follow its token changes.
        providerSource.whenAvailable(provider -> {
            synchronized (this) {
                this.authProvider = provider.get();
                notifyUserChanged();
                this.authProvider.addIdTokenListener(authStateListener);
            }
        });
    }

    public final synchronized Task fetchToken() {
        Task task;
        InternalAuthProvider provider = this.authProvider;
        // Before the deferred provider arrives, callers get a failed task instead of waiting.
        if (provider == null) {
            return Tasks.forException(new FirebaseApiNotAvailableException("auth is not available"));
        }
        boolean z = this.forceRefresh;
        // The provider must be a FirebaseAuth instance; otherwise this cast throws.
        FirebaseAuth firebaseAuth = (FirebaseAuth) provider;
        Task<GetTokenResult> tokenTask = firebaseAuth.getAccessToken(z);
        this.forceRefresh = false;
        int i = this.changeCount;
        // Runnable::run runs this continuation on whichever thread completes the token task, and
        // the continuation takes this monitor before reading changeCount.
        task = tokenTask.continueWithTask(Runnable::run, previous -> {
            synchronized (this) {
                // The user changed while the token was requested, so it may be the old user's:
                // ask again.
                if (i != this.changeCount) {
                    return fetchToken();
                }
                if (previous.isSuccessful()) {
                    return Tasks.forResult(previous.getResult().getToken());
                }
                return Tasks.forException(previous.getException());
            }
        });
        return task;
    }

    public final synchronized AuthUser currentUser() {
        String str;
        InternalAuthProvider provider = this.authProvider;
        str = null;
        if (provider != null) {
            FirebaseAuth firebaseAuth = (FirebaseAuth) provider;
            FirebaseUser user = firebaseAuth.getCurrentUser();
            if (user != null) {
                str = user.getUid();
            }
        }
        // A missing provider and a signed-out user both map to ANONYMOUS.
        return str != null ? new AuthUser(str) : AuthUser.ANONYMOUS;
    }

    public final synchronized void notifyUserChanged() {
        // The count goes up before the callback, so a fetch already in flight sees a different
        // count when it completes and retries.
        this.changeCount++;
        Listener<AuthUser> callback = this.userListener;
        if (callback != null) {
            callback.onValue(currentUser());
        }
    }
}
