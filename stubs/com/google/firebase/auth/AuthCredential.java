// Stand-in for Firebase Auth, which is not served here: accounts are kept in memory on this machine.
package com.google.firebase.auth;

/**
 * Proof of identity handed to sign-in and re-authentication.
 */
public abstract class AuthCredential {
    public abstract String getProvider();
}
