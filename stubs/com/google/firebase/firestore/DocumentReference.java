// Stand-in for Cloud Firestore, which is not served here: documents are kept in memory on this machine.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

/**
 * One document path. Reads and writes complete at once against the in-memory store.
 */
public class DocumentReference {
    private final DocumentStore store;
    private final String path;

    DocumentReference(DocumentStore store, String path) {
        this.store = store;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(store, path + "/" + DocumentStore.checkPath(collectionPath));
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(this, store.get(path)));
    }

    /**
     * Replaces the document with the fields of data (a Map, or an object whose getters give the
     * fields).
     */
    public Task<Void> set(Object data) {
        store.set(path, DocumentStore.toMap(data), false);
        return Tasks.forResult(null);
    }

    /** Changes the given fields of an existing document; fails with NOT_FOUND otherwise. */
    public Task<Void> update(Map<String, Object> fields) {
        if (!store.update(path, DocumentStore.toMap(fields))) {
            return Tasks.forException(new FirebaseFirestoreException(
                    "No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value) {
        return update(java.util.Collections.singletonMap(field, value));
    }

    public Task<Void> delete() {
        store.delete(path);
        return Tasks.forResult(null);
    }

    /**
     * Calls listener with the current snapshot now and again after every write to this document.
     */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return store.listen(this, listener);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentReference && ((DocumentReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
