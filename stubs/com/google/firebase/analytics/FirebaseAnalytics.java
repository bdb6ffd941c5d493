// Stand-in for Firebase Analytics (not served here): events go to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void logEvent(String name, Bundle params) {
        // Only writes to the log, where Firebase records and uploads the event.
        Log.i("FirebaseAnalytics", "Event " + name + ": " + params);
    }

    public static class Param {
        public static final String ITEM_NAME = "item_name";
        public static final String GROUP_ID = "group_id";
    }

    public static class Event {
        public static final String JOIN_GROUP = "join_group";
    }
}
