// Stand-in for Cloud Firestore's Query (not served here): reads a collection, optionally sorted by a field.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    final Map<String, Map<String, Object>> documents;
    private final String orderField;
    private final Direction direction;

    Query(Map<String, Map<String, Object>> documents, String orderField, Direction direction) {
        this.documents = documents;
        this.orderField = orderField;
        this.direction = direction;
    }

    public Query orderBy(String field, Direction direction) {
        // Replaces any earlier order, whereas Firestore adds each orderBy as a further sort key.
        return new Query(documents, field, direction);
    }

    /** With orderBy, documents without the field are left out, as Firestore does. */
    @SuppressWarnings("unchecked")
    public Task<QuerySnapshot> get() {
        if (FirebaseFirestore.readError != null) return Tasks.forException(FirebaseFirestore.readError);
        List<QueryDocumentSnapshot> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            if (orderField == null || entry.getValue().get(orderField) != null) {
                list.add(new QueryDocumentSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        if (orderField != null) {
            Comparator<DocumentSnapshot> byField =
                    (a, b) -> ((Comparable<Object>) a.get(orderField)).compareTo(b.get(orderField));
            list.sort(direction == Direction.DESCENDING ? byField.reversed() : byField);
        }
        return Tasks.forResult(new QuerySnapshot(list));
    }
}
