// Stand-in for the Firebase Realtime Database client (not served): an in-memory tree by path.
package com.google.firebase.database;

public class FirebaseDatabase {
    public static FirebaseDatabase getInstance() {
        // A new instance per call; the real one is a singleton.
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
