// Stand-in for Cloud Storage for Firebase (not served here): objects are kept as files under
// <app files folder>/firebase-storage/.
package com.google.firebase.storage;

import android.app.ActivityThread;

import java.io.File;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    public static FirebaseStorage getInstance() {
        if (instance == null) instance = new FirebaseStorage();
        return instance;
    }

    /** Drops the instance and deletes every stored object. */
    public static void reset() {
        instance = null;
        delete(folder());
    }

    static File folder() {
        return new File(ActivityThread.currentApplication().getFilesDir(), "firebase-storage");
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
