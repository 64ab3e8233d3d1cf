// Stand-in for the real Firebase Realtime Database, which is not served here: a small in-memory
// database holding only the members this project calls.
package com.google.firebase.database;

/** Told the value at a reference, and when reading it is cancelled. */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
