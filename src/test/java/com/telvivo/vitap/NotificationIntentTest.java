/*
 * Checks how NotificationIntent finds and shows one announcement: either by a document id in the
 * "Key" extra or by a VIEW intent whose data is the post's DynamicLink. The link test first posts
 * through NewNotification and reuses the link stored there, so it depends on how that screen
 * builds links. With neither a key nor a link, the screen must toast that the link is gone.
 * Pressing back must finish the activity even when the interstitial ad fails to show.
 */
package com.telvivo.vitap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.telvivo.vit_ap.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class NotificationIntentTest extends AppTestBase {

    @Test
    public void showsPostByKey() {
        Map<String, Object> doc = new HashMap<>();
        doc.put("Title", "Exam dates");
        doc.put("Desc", "CAT-1 from Monday");
        doc.put("ImageUrl", "");
        // A fixed id "p1" is used so that the Key extra can name it.
        FirebaseFirestore.getInstance().collection("Announcements").document("p1").set(doc);
        idle();
        NotificationIntent activity = launch(NotificationIntent.class,
                new Intent(app, NotificationIntent.class).putExtra("Key", "p1"));
        assertEquals("Exam dates", text(activity, R.id.annous_title));
        assertEquals("CAT-1 from Monday", text(activity, R.id.annous_decs));
        // An empty ImageUrl must hide the image as GONE, not merely INVISIBLE.
        assertEquals(View.GONE, activity.findViewById(R.id.annous_image).getVisibility());
    }

    @Test
    public void showsNewPostByItsDynamicLink() {
        NewNotification admin = launch(NewNotification.class);
        ((TextView) admin.findViewById(R.id.title_et)).setText("Fest");
        ((TextView) admin.findViewById(R.id.desc_et)).setText("Tickets open");
        admin.findViewById(R.id.submit).performClick();
        idle();
        QuerySnapshot posts = FirebaseFirestore.getInstance().collection("Announcements").get().getResult();
        QueryDocumentSnapshot post = posts.iterator().next();

        // The link is parsed back into a Uri and sent as VIEW data without a Key extra, so only
        // the link can identify the post.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse((String) post.get("DynamicLink")));
        NotificationIntent activity = launch(NotificationIntent.class, view.setClass(app, NotificationIntent.class));
        assertEquals("Fest", text(activity, R.id.annous_title));
        assertEquals("Tickets open", text(activity, R.id.annous_decs));
    }

    @Test
    public void backLeavesWhenTheAdFailsToShow() {
        NotificationIntent activity = launch(NotificationIntent.class);
        // nextShowError is set before back is pressed so that the ad shown on back reports this
        // failure; the activity must finish anyway.
        InterstitialAd.nextShowError = new AdError("The ad has expired.");
        activity.onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noKeyNoLinkToasts() {
        launch(NotificationIntent.class);
        // Launched with no Key extra and no data Uri.
        assertEquals("Link no longer available", ShadowToast.getTextOfLatestToast());
    }
}
