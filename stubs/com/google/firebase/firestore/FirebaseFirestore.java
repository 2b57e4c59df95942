// Stand-in for Cloud Firestore, which is not served here: documents are kept in memory on this machine.
package com.google.firebase.firestore;

/**
 * Entry point to the documents of this process.
 */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private final DocumentStore store = new DocumentStore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(store, DocumentStore.checkPath(collectionPath));
    }

    public DocumentReference document(String documentPath) {
        String path = DocumentStore.checkPath(documentPath);
        int slash = path.lastIndexOf('/');
        if (slash < 0) throw new IllegalArgumentException("Invalid document reference: " + documentPath);
        return new DocumentReference(store, path);
    }
}
