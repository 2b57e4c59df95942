// Stand-in for Firebase Auth, which is not served here: accounts are kept in memory on this machine.
package com.google.firebase.auth.internal;

import com.google.firebase.internal.InternalTokenResult;

/**
 * Told whenever the signed-in user, and so the ID token, changes.
 */
public interface IdTokenListener {
    void onIdTokenChanged(InternalTokenResult tokenResult);
}
