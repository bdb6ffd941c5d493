// Stand-in for Cloud Firestore's FieldValue (not served here): the server-timestamp marker.
package com.google.firebase.firestore;

public class FieldValue {

    private static final FieldValue SERVER_TIMESTAMP = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
