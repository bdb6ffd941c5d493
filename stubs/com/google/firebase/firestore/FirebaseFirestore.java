// Stand-in for Cloud Firestore (not served here): collections of documents held in memory in the process.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;
    /** Set by a test: queries fail with it, as when the server refuses the client. */
    public static Exception readError;
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    /** Drops every collection. */
    public static void reset() {
        instance = null;
        readError = null;
    }

    public CollectionReference collection(String name) {
        // Documents kept by id, the order of a query without orderBy.
        return new CollectionReference(collections.computeIfAbsent(name, k -> new TreeMap<>()));
    }

    /** Reads answer from the same store either way. */
    public Task<Void> enableNetwork() {
        return Tasks.forResult(null);
    }

    public Task<Void> disableNetwork() {
        return Tasks.forResult(null);
    }
}
