// Stand-in for Firebase Realtime Database, which is not served here: the data tree is kept in memory on this machine.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The value at a location when it was read: a Map, List, String, Long, Double, Boolean, or null
 * when nothing is stored there.
 */
public class DataSnapshot {
    private final DatabaseReference reference;
    private final Object value;

    DataSnapshot(DatabaseReference reference, Object value) {
        this.reference = reference;
        this.value = value;
    }

    public String getKey() {
        return reference.getKey();
    }

    public DatabaseReference getRef() {
        return reference;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return DataTree.copy(value);
    }

    public boolean hasChildren() {
        return value instanceof Map && !((Map<?, ?>) value).isEmpty();
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(reference.child(path), DataTree.at(value, DataTree.segments(path)));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object key : ((Map<?, ?>) value).keySet()) children.add(child(String.valueOf(key)));
        }
        return children;
    }
}
