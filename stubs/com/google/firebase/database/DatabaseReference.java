// Stand-in for Firebase Realtime Database's DatabaseReference (not served here): reads and writes one path
// of the in-memory tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {

    private static long lastPushKey;
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(database,
                (this.path + "/" + path).replaceAll("/+", "/").replaceAll("^/|/$", ""));
    }

    /** A child under a new key; keys sort in the order they were made. */
    public DatabaseReference push() {
        lastPushKey = Math.max(System.currentTimeMillis() * 1000, lastPushKey + 1);
        return child(String.format(Locale.ROOT, "-%016x", lastPushKey));
    }

    /** Null or an empty map removes the node. */
    public Task<Void> setValue(Object value) {
        database.root = put(database.root, keys(), 0, normalize(value));
        return Tasks.forResult(null);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Object node = database.root;
            for (String key : keys()) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
            listener.onDataChange(new DataSnapshot(normalize(node)));
        });
    }

    private String[] keys() {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    /** Returns node with value written at keys[i..]; null when nothing is left. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, String[] keys, int i, Object value) {
        if (i == keys.length) return value;
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>();
        Object child = put(map.get(keys[i]), keys, i + 1, value);
        if (child == null) map.remove(keys[i]);
        else map.put(keys[i], child);
        return map.isEmpty() ? null : map;
    }

    /** A deep copy in stored form: maps sorted by key without empty nodes, whole numbers Long, others Double. */
    private static Object normalize(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) map.put(String.valueOf(entry.getKey()), child);
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) ? (Object) ((Number) value).longValue() : (Object) d;
        }
        return value;
    }
}
