/*
 * Drives the NewNotification posting screen through its views and checks what it writes to the
 * "Announcements" Firestore collection. submit fills both text fields, clicks submit and calls
 * idle, and posts() reads the whole collection back. The first test writes a small PNG to the
 * cache, answers the picker request with that file's Uri, and expects the post to hold the Storage
 * download URL, a Date and a dynamic link. The second expects an empty title or description to
 * post nothing, and a post without an image to store an empty ImageUrl.
 */
package com.telvivo.vitap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.FirebaseStorage;
import com.telvivo.vit_ap.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewNotificationTest extends AppTestBase {

    /**
     * getResult is read without waiting, so the query task must already be complete when this
     * runs.
     */
    private static QuerySnapshot posts() {
        return FirebaseFirestore.getInstance().collection("Announcements").get().getResult();
    }

    private static void submit(NewNotification activity, String title, String desc) {
        ((TextView) activity.findViewById(R.id.title_et)).setText(title);
        ((TextView) activity.findViewById(R.id.desc_et)).setText(desc);
        activity.findViewById(R.id.submit).performClick();
        idle();
    }

    @Test
    public void postsImageLinkAndDocument() throws Exception {
        File png = new File(app.getCacheDir(), "poster.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Any small valid PNG serves; its 8x6 size is not checked later.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        NewNotification activity = launch(NewNotification.class);
        activity.findViewById(R.id.upload_img).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The pick must be a GET_CONTENT request for images with request code 0, which is the
        // intent ImagePicker.Builder.start builds for code 0.
        assertEquals(0, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        submit(activity, "Fest", "Tickets open");
        // With an image to upload, the post may not exist right after submit, so the test waits
        // until the collection is non-empty.
        waitFor(() -> !posts().isEmpty());
        DocumentSnapshot post = posts().iterator().next();
        // The expected URL is fetched from "Announcements/" plus the new document's id, so the
        // image must be stored under the post's own id.
        Uri url = FirebaseStorage.getInstance().getReference().child("Announcements/" + post.getId())
                .getDownloadUrl().getResult();
        assertEquals(url.toString(), post.get("ImageUrl"));
        assertEquals("Fest", post.get("Title"));
        assertEquals("Tickets open", post.get("Desc"));
        assertTrue(post.get("Time") instanceof Date);
        assertTrue(((String) post.get("DynamicLink")).startsWith("https://links.example/"));
        // After posting, the screen must move on to MainActivity.
        assertEquals(MainActivity.class, nextStarted(activity));
    }

    @Test
    public void requiresTitleAndDescriptionAndPostsWithoutImage() {
        NewNotification activity = launch(NewNotification.class);
        submit(activity, "", "Tickets open");
        // An empty title is refused with this toast.
        assertEquals("Title and Description is need", ShadowToast.getTextOfLatestToast());
        submit(activity, "Fest", "");
        // An empty description is refused as well; only the still-empty collection is checked
        // here, not a toast.
        assertTrue(posts().isEmpty());
        submit(activity, "Fest", "Tickets open");
        // With no image picked, ImageUrl is stored as an empty string rather than left out; next()
        // gives the one post, since both earlier submits were refused.
        assertEquals("", posts().iterator().next().get("ImageUrl"));
    }
}
