// Stand-in for firebase-database's DatabaseReference (not served): a path into the local tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {

    private final FirebaseDatabase database;
    final String[] segments;
    final List<ValueEventListener> listeners = new ArrayList<>();

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        // Any path characters pass; the real reference throws DatabaseException on '.', '#', '$',
        // '[' or ']'.
        String trimmed = path.replaceAll("^/+|/+$", "");
        this.segments = trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    /** The listener hears the node's value now, and again after each change at, above or below it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (database) {
            listeners.add(listener);
            if (!database.listened.contains(this)) database.listened.add(this);
        }
        database.deliver(this, listener);
        return listener;
    }

    /** The listener hears no more changes, whichever reference of this database it was added at. */
    public void removeEventListener(ValueEventListener listener) {
        synchronized (database) {
            for (DatabaseReference ref : database.listened) ref.listeners.remove(listener);
        }
    }

    public Task<Void> setValue(Object value) {
        database.write(this, value);
        // Complete at once; the real task completes when the server has the write.
        return Tasks.forResult(null);
    }

    /** True when one path is a prefix of the other. */
    boolean meets(DatabaseReference other) {
        int n = Math.min(segments.length, other.segments.length);
        for (int i = 0; i < n; i++) {
            if (!segments[i].equals(other.segments[i])) return false;
        }
        return true;
    }
}
