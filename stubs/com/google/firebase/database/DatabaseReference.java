// Stand-in for Firebase Realtime Database, which is not served here: the data tree is kept in memory on this machine.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A location in the data tree.
 */
public class DatabaseReference extends Query {
    DatabaseReference(DataTree tree, String path) {
        super(tree, path);
    }

    /** The last path segment, or null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference child(String pathString) {
        String child = DataTree.join(DataTree.segments(pathString));
        return new DatabaseReference(tree, path.isEmpty() ? child : path + "/" + child);
    }

    /** Stores value (null removes the location). */
    public Task<Void> setValue(Object value) {
        tree.set(path, value);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    @Override
    public String toString() {
        return "/" + path;
    }
}
