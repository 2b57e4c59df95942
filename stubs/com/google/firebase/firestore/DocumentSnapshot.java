// Stand-in for Cloud Firestore, which is not served here: documents are kept in memory on this machine.
package com.google.firebase.firestore;

import java.util.Map;

/**
 * The contents of one document at the time it was read; getData() is null when the document does
 * not exist.
 */
public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    /** A copy of the document's fields, or null when it does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : DocumentStore.copyMap(data);
    }

    public boolean contains(String field) {
        return data != null && data.containsKey(field);
    }

    public Object get(String field) {
        return data == null ? null : DocumentStore.copyValue(data.get(field));
    }

    public String getString(String field) {
        Object value = get(field);
        return value == null ? null : (String) value;
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public Long getLong(String field) {
        Object value = get(field);
        return value == null ? null : ((Number) value).longValue();
    }
}
