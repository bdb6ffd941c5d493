// Stand-in for Firebase Dynamic Links (not served here): short links are made and resolved from a
// table in memory.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;
    final Map<String, Uri> longLinks = new HashMap<>();

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) instance = new FirebaseDynamicLinks();
        return instance;
    }

    public static synchronized void reset() {
        instance = null;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder(this);
    }

    /** A null result when the intent's data is not a short link made here. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent.getData();
        Uri link = data == null ? null : longLinks.get(data.toString());
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(link));
    }
}
