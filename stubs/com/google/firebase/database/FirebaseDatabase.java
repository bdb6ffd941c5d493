// Stand-in for Firebase Realtime Database (not served here): one tree of nested maps held in memory in the process.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;
    Object root; // null while the database is empty

    public static FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /** Drops the instance and all its data. */
    public static void reset() {
        instance = null;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }
}
