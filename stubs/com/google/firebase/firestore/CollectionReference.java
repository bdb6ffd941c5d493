// Stand-in for Cloud Firestore's CollectionReference (not served here).
package com.google.firebase.firestore;

import java.util.Map;
import java.util.UUID;

public class CollectionReference extends Query {

    CollectionReference(Map<String, Map<String, Object>> documents) {
        super(documents, null, null);
    }

    /** A reference under a new unique id; nothing is stored until set(). */
    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", ""));
    }

    public DocumentReference document(String id) {
        return new DocumentReference(documents, id);
    }
}
