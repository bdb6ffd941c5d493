/*
 * Seeds announcements straight into Firestore and checks how NotificationActivity lists, opens and
 * shares them. post writes a document with title, description, empty image URL, dynamic link and
 * time, and returns its generated id so the open check can match the Key extra. Posts must be
 * listed by Time, newest first: the one at 2000 ms comes before the one at 1000 ms. With an empty
 * collection the screen must show a toast instead.
 */
package com.telvivo.vitap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.telvivo.vit_ap.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class NotificationActivityTest extends AppTestBase {

    private static String post(String title, long time) {
        Map<String, Object> doc = new HashMap<>();
        doc.put("Title", title);
        doc.put("Desc", title + " desc");
        doc.put("ImageUrl", "");
        doc.put("DynamicLink", "https://links.example/" + title);
        doc.put("Time", new Date(time));
        DocumentReference ref = FirebaseFirestore.getInstance().collection("Announcements").document();
        // The write is not awaited here; the caller runs idle before launching the activity.
        ref.set(doc);
        return ref.getId();
    }

    private static String title(View card) {
        return ((TextView) card.findViewById(R.id.annous_title)).getText().toString();
    }

    @Test
    public void listsNewestFirstOpensAndShares() {
        post("Old", 1000);
        String id = post("New", 2000);
        idle();
        NotificationActivity activity = launch(NotificationActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // RecyclerView creates its child views only during layout, so it is measured and laid out
        // by hand, tall enough that both cards get bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        assertEquals(2, list.getChildCount());
        // Child 0 is the topmost card, so it must be the newer post.
        View card = list.getChildAt(0);
        assertEquals("New", title(card));
        assertEquals("Old", title(list.getChildAt(1)));

        card.findViewById(R.id.open).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationIntent.class.getName(), opened.getComponent().getClassName());
        // The opened screen must receive the document id under "Key".
        assertEquals(id, opened.getStringExtra("Key"));

        card.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps the send intent in EXTRA_INTENT; its text is title, description and
        // DynamicLink, separated by blank lines.
        assertEquals("New\n\nNew desc\n\nhttps://links.example/New", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void noDocumentsToasts() {
        launch(NotificationActivity.class);
        // Nothing was seeded, so the empty result must give this toast.
        assertEquals("No new Notifications", ShadowToast.getTextOfLatestToast());
    }
}
