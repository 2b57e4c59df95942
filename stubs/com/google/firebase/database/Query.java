// Stand-in for Firebase Realtime Database, which is not served here: the data tree is kept in memory on this machine.
package com.google.firebase.database;

/**
 * A location whose value can be listened to.
 */
public class Query {
    final DataTree tree;
    final String path;

    Query(DataTree tree, String path) {
        this.tree = tree;
        this.path = path;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(tree, path);
    }

    /** Calls listener once with the current value. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(getRef(), tree.get(path)));
    }

    /** Calls listener with the current value now and after every change at or under this path. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        tree.listen(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        tree.unlisten(listener);
    }
}
