// Stand-in for Firebase Realtime Database (firebase-database, not served): reads one JSON tree from a local file.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The tree comes from the file named by the system property {@value #FILE_PROPERTY} (default
 * stubs/database.json, relative to the working directory). The property and the file are looked at
 * on every getInstance(): when either has changed, a fresh instance loads the file again, without
 * the old instance's listeners.
 */
public class FirebaseDatabase {

    public static final String FILE_PROPERTY = "firebase.database.file";

    private static FirebaseDatabase instance;

    private final File file;
    private final long stamp;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    final List<DatabaseReference> listened = new ArrayList<>();
    private Object root;
    private DatabaseError loadError;

    private FirebaseDatabase(File file) {
        this.file = file;
        this.stamp = stampOf(file);
        try {
            root = new JSONTokener(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).nextValue();
        } catch (IOException | JSONException e) {
            loadError = DatabaseError.fromException(e);
        }
    }

    private static long stampOf(File file) {
        return file.lastModified() * 31 + file.length();
    }

    /**
     * Needs no initialized FirebaseApp; the real getInstance throws IllegalStateException when the
     * default app is missing.
     */
    public static synchronized FirebaseDatabase getInstance() {
        File file = new File(System.getProperty(FILE_PROPERTY, "stubs/database.json"));
        if (instance == null || !instance.file.equals(file) || instance.stamp != stampOf(file)) {
            instance = new FirebaseDatabase(file);
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** Answers one listener on the main thread with the current value at the reference's path. */
    void deliver(DatabaseReference ref, ValueEventListener listener) {
        mainHandler.post(() -> {
            // A file that failed to load cancels every read here; in the real database onCancelled
            // comes from the server, as when permission is denied.
            if (loadError != null) {
                listener.onCancelled(loadError);
            } else {
                listener.onDataChange(new DataSnapshot(read(ref.segments)));
            }
        });
    }

    synchronized Object read(String[] segments) {
        Object node = root;
        for (String key : segments) {
            if (node instanceof JSONObject) {
                node = ((JSONObject) node).opt(key);
            } else if (node instanceof JSONArray && key.matches("\\d+")) {
                node = ((JSONArray) node).opt(Integer.parseInt(key));
            } else {
                return null;
            }
        }
        return node == JSONObject.NULL ? null : node;
    }

    /** Replaces the node at the path (null removes it) and answers every listener whose path meets it. */
    void write(DatabaseReference ref, Object value) {
        // Changes live only in memory and are lost when getInstance reloads a changed file; the
        // real database sends them to its server.
        synchronized (this) {
            try {
                Object wrapped = value == null ? null : JSONObject.wrap(value);
                if (ref.segments.length == 0) {
                    root = wrapped;
                } else {
                    if (!(root instanceof JSONObject)) root = new JSONObject();
                    JSONObject parent = (JSONObject) root;
                    for (int i = 0; i < ref.segments.length - 1; i++) {
                        Object child = parent.opt(ref.segments[i]);
                        if (!(child instanceof JSONObject)) {
                            child = new JSONObject();
                            parent.put(ref.segments[i], child);
                        }
                        parent = (JSONObject) child;
                    }
                    parent.put(ref.segments[ref.segments.length - 1], wrapped);
                }
            } catch (JSONException e) {
                throw new DatabaseException(e.getMessage());
            }
        }
        for (DatabaseReference other : new ArrayList<>(listened)) {
            if (other.meets(ref)) {
                for (ValueEventListener listener : other.listeners) deliver(other, listener);
            }
        }
    }
}
