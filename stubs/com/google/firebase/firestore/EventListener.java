// Stand-in for Cloud Firestore, which is not served here: documents are kept in memory on this machine.
package com.google.firebase.firestore;

/**
 * Receives each new snapshot, or the error that ended the listening.
 */
public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
