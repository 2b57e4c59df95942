// Stand-in for Firebase Auth, which is not served here: accounts are kept in memory on this machine.
package com.google.firebase.auth;

/**
 * The outcome of a successful sign-in or account creation.
 */
public interface AuthResult {
    FirebaseUser getUser();
}
