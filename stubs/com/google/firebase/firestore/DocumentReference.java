// Stand-in for Cloud Firestore's DocumentReference (not served here).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DocumentReference {

    private final Map<String, Map<String, Object>> documents;
    private final String id;

    DocumentReference(Map<String, Map<String, Object>> documents, String id) {
        this.documents = documents;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** Replaces the document; FieldValue.serverTimestamp() becomes the write time. */
    public Task<Void> set(Map<String, Object> data) {
        Map<String, Object> stored = new HashMap<>(data);
        Date now = new Date();
        for (Map.Entry<String, Object> entry : stored.entrySet()) {
            // Stores a java.util.Date, where Firestore reads back a Timestamp.
            if (entry.getValue() instanceof FieldValue) entry.setValue(now);
        }
        documents.put(id, stored);
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(id, documents.get(id)));
    }
}
