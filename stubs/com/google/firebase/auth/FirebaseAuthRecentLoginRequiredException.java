// Stand-in for Firebase Auth, which is not served here: accounts are kept in memory on this machine.
package com.google.firebase.auth;

/**
 * The operation needs a sign-in within the last five minutes.
 */
public class FirebaseAuthRecentLoginRequiredException extends FirebaseAuthException {
    public FirebaseAuthRecentLoginRequiredException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
