// Stand-in for Cloud Firestore, which is not served here: documents are kept in memory on this machine.
package com.google.firebase.firestore.util;

/**
 * Receives each new value.
 */
public interface Listener<T> {
    void onValue(T value);
}
