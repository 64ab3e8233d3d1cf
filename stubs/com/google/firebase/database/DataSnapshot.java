// Stand-in for the real Firebase Realtime Database, which is not served here: a small in-memory
// database holding only the members this project calls.
package com.google.firebase.database;

/** The value at a reference when it was read. */
public class DataSnapshot {

    final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }
}
