// Stand-in for Firebase Auth, which is not served here: accounts are kept in memory on this machine.
package com.google.firebase.auth;

/**
 * The new password does not meet the strength rules; the reason says which.
 */
public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
    private final String reason;

    public FirebaseAuthWeakPasswordException(String errorCode, String detailMessage, String reason) {
        super(errorCode, detailMessage);
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
