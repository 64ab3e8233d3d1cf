// Stand-in for the real Firebase Realtime Database, which is not served here: a small in-memory
// database holding only the members this project calls.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

/** The database: one instance, one reference per path. */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Map<String, DatabaseReference> references = new HashMap<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** Returns the reference for path, the same one on every call. */
    public DatabaseReference getReference(String path) {
        DatabaseReference reference = references.get(path);
        if (reference == null) {
            reference = new DatabaseReference();
            references.put(path, reference);
        }
        return reference;
    }
}
