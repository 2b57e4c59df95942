package app.auth2;

import A4.o_2;

import C4.s_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import app.task.k_2;

public final class AuthSession extends AuthSessionBase {
    public final AuthStateListener listener;
    public B4.b_2 authProvider;
    public K1.d_2 userListener;
    public int changeCount;
    public boolean forceRefresh;

    public AuthSession(s_2 providerSource) {
        AuthStateListener authStateListener = new AuthStateListener(this);
        this.listener = authStateListener;
        providerSource.a(new C2.b_2(this, 24));
    }

    /**
     * forceRefresh is cleared right after it is used, so only the next fetch passes true. The
     * continuation receives the change count as it stands when the token is requested.
     */
    public final synchronized Task fetchToken() {
        Task task;
        B4.b_2 provider = this.authProvider;
        // With no provider yet, the caller gets a failed task instead of an exception.
        if (provider == null) {
            return Tasks.forException(new s4.c_2("auth is not available"));
        }
        boolean z = this.forceRefresh;
        FirebaseAuth firebaseAuth = (FirebaseAuth) provider;
        Task tokenTask = firebaseAuth.b(z);
        this.forceRefresh = false;
        int i = this.changeCount;
        task = tokenTask.continueWithTask(k_2.b, new V3.b_2(this, i));
        return task;
    }

    /**
     * Returns ANONYMOUS when there is no provider, no user, or a null uid.
     */
    public final synchronized AuthUser currentUser() {
        String str;
        B4.b_2 provider = this.authProvider;
        str = null;
        if (provider != null) {
            FirebaseAuth firebaseAuth = (FirebaseAuth) provider;
            o_2 user = firebaseAuth.f;
            if (user != null) {
                str = ((B4.e_2) user).b.a;
            }
        }
        return str != null ? new AuthUser(str) : AuthUser.ANONYMOUS;
    }

    /**
     * Runs under the session lock, so the count increments before the listener reads currentUser.
     */
    public final synchronized void notifyUserChanged() {
        this.changeCount++;
        K1.d_2 callback = this.userListener;
        if (callback != null) {
            callback.b(currentUser());
        }
    }
}
