// Stand-in for the real Firebase Realtime Database, which is not served here: a small in-memory
// database holding only the members this project calls.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

/** One path of the database. It keeps its value and the listeners on it. */
public class DatabaseReference {

    private Object value;

    private final List<ValueEventListener> listeners = new ArrayList<>();

    DatabaseReference() {
    }

    /** Adds the listener and gives it the current value at once. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        listener.onDataChange(new DataSnapshot(value));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
