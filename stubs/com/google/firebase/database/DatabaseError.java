// Stand-in for the real Firebase Realtime Database, which is not served here: a small in-memory
// database holding only the members this project calls.
package com.google.firebase.database;

/** Why reading a reference failed. */
public class DatabaseError {

    private DatabaseError() {
    }
}
