/*
 * Checks the feedback screen against the realtime database node "Feedback". A signed-in user's
 * rating and text are stored under their name; signed-out, empty and offline sends write nothing
 * and show a dialog or snackbar; and an account without a display name is keyed by its uid. The
 * feedback helper reads the node once, and send launches the screen, types the text and presses
 * the send button.
 */
package com.telvivo.vitap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.telvivo.vit_ap.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.Set;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class FeedbackActivityTest extends AppTestBase {

    private static Object feedback() {
        // The one-element array lets the anonymous listener hand its value back; it stays null if
        // no data arrives before idle returns.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference("Feedback").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return value[0];
    }

    private static FeedbackActivity send(String text) {
        FeedbackActivity activity = launch(FeedbackActivity.class);
        ((TextView) activity.findViewById(R.id.feedbacktext)).setText(text);
        activity.findViewById(R.id.btn_feedback).performClick();
        idle();
        return activity;
    }

    @Test
    public void ratesAndSendsFeedback() {
        signIn("ada@vitap.ac.in", "Ada");
        FeedbackActivity activity = launch(FeedbackActivity.class);
        ((MaterialRatingBar) activity.findViewById(R.id.rating_bar)).setRating(5f);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.telvivo.vit_ap", store.getDataString());

        ((TextView) activity.findViewById(R.id.feedbacktext)).setText("Great app");
        activity.findViewById(R.id.btn_feedback).performClick();
        assertEquals("Thank you for being with us", snackbar(activity));
        Map<?, ?> byUser = (Map<?, ?>) ((Map<?, ?>) feedback()).get("Ada");
        // Entries sit under the user's name and then under one child key per send; the test takes
        // the only entry.
        Map<?, ?> entry = (Map<?, ?>) byUser.values().iterator().next();
        assertEquals("ada@vitap.ac.in", entry.get("Email"));
        // The rating reads back as a Long 5 because the database returns whole numbers as longs.
        assertEquals(5L, entry.get("Rating"));
        assertEquals("Great app", entry.get("Feedback"));
        // Only the timestamp's length of 19 characters is checked, not its value.
        assertEquals(19, ((String) entry.get("Time")).length());
    }

    @Test
    public void sendsNothingWhenEmptySignedOutOrOffline() throws Exception {
        FeedbackActivity signedOut = send("Great app");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("SIGN IN !", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The sign-in dialog's positive button leads to SignInActivity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(SignInActivity.class, nextStarted(signedOut));

        signIn("ada@vitap.ac.in", "Ada");
        // With a user signed in, empty text is refused with one snackbar; offline, a non-empty
        // send is refused with another.
        assertEquals("Please provide feedback", snackbar(send("")));
        offline();
        assertEquals("Can't connect to internet", snackbar(send("Great app")));
        // No refusal leaves a dialog showing, and the null feedback shows that none of the three
        // attempts reached the database.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(feedback());
    }

    @Test
    public void accountWithoutNameIsKeyedById() {
        signIn("ada@vitap.ac.in", null);
        send("Great app");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // With a null display name, the uid is the only top-level key.
        assertEquals(Set.of(uid), ((Map<?, ?>) feedback()).keySet());
    }
}
