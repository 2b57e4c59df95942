// Stand-in for Cloud Firestore, which is not served here: documents are kept in memory on this machine.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

/**
 * A collection path; documents in it are addressed by id.
 */
public class CollectionReference {
    private final DocumentStore store;
    private final String path;

    CollectionReference(DocumentStore store, String path) {
        this.store = store;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(store, path + "/" + DocumentStore.checkPath(documentPath));
    }

    /** A reference to a new document with a generated id. */
    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }

    /** Writes data to a new document with a generated id. */
    public Task<DocumentReference> add(Object data) {
        DocumentReference reference = document();
        store.set(reference.getPath(), DocumentStore.toMap(data), false);
        return Tasks.forResult(reference);
    }
}
