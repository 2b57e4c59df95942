// Stand-in for Firebase Auth, which is not served here: accounts are kept in memory on this machine.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

/**
 * A signed-in account. Its operations check and change the account kept by the owning
 * FirebaseAuth.
 */
public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    /** The account's email, or null when the account no longer exists. */
    public String getEmail() {
        return auth.emailOf(uid);
    }

    public String getProviderId() {
        return "firebase";
    }

    /**
     * Checks the credential against this account; success counts as a recent sign-in.
     */
    public Task<Void> reauthenticate(AuthCredential credential) {
        return auth.reauthenticate(this, credential);
    }

    /**
     * Sets a new password; needs a sign-in or re-authentication within the last five minutes.
     */
    public Task<Void> updatePassword(String password) {
        return auth.updatePassword(this, password);
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return auth.getAccessToken(forceRefresh);
    }

    /** Fails with FirebaseAuthInvalidUserException when the account no longer exists. */
    public Task<Void> reload() {
        return auth.reload(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FirebaseUser && ((FirebaseUser) other).uid.equals(uid);
    }

    @Override
    public int hashCode() {
        return uid.hashCode();
    }

    @Override
    public String toString() {
        return "FirebaseUser(uid=" + uid + ")";
    }
}
