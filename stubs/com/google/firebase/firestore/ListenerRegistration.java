// Stand-in for Cloud Firestore, which is not served here: documents are kept in memory on this machine.
package com.google.firebase.firestore;

/**
 * Stops a snapshot listener.
 */
public interface ListenerRegistration {
    void remove();
}
