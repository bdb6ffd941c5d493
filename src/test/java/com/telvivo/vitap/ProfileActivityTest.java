/*
 * Exercises ProfileActivity for signed-in and signed-out users: the header texts, the share and
 * feedback cards, and the sign-out and delete-account confirmations. Users are created either with
 * signIn or by registering an account and signing in with a Google credential for its token.
 * Sign-out is confirmed through a snackbar action and must also write IsAdmin as false. Deletion
 * is confirmed in an AlertDialog and must remove the account, log an analytics event, show a toast
 * and go home. Without a user, the screen must hand off to SignInActivity.
 */
package com.telvivo.vitap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.telvivo.vit_ap.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class ProfileActivityTest extends AppTestBase {

    @Test
    public void showsUserSharesAndOpensFeedback() throws Exception {
        signIn("ada.21bce7001@vitapstudent.ac.in", "Ada");
        ProfileActivity activity = launch(ProfileActivity.class);
        assertEquals("Ada", text(activity, R.id.username));
        assertEquals("ada.21bce7001@vitapstudent.ac.in", text(activity, R.id.useremail));
        // The version text must read exactly "Version : 3.0", with a space on each side of the
        // colon.
        assertEquals("Version : 3.0", text(activity, R.id.version_text));

        activity.findViewById(R.id.share_card).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shareText = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Only the end of the share text is checked: it must close with the app's Play Store
        // listing URL.
        assertTrue(shareText.endsWith("https://play.google.com/store/apps/details?id=com.telvivo.vit_ap"));

        activity.findViewById(R.id.feedback).performClick();
        assertEquals(FeedbackActivity.class, nextStarted(activity));
    }

    @Test
    public void accountWithoutPhotoShowsProfile() {
        // Registers token "t" for an account whose fourth argument is null, the photo-less case
        // this test is named for.
        FirebaseAuth.getInstance().registerAccount("t", "ada@vitap.ac.in", "Ada", null);
        // A Google credential with id token "t" and no access token signs in as that account.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("t", null));
        assertEquals("Ada", text(launch(ProfileActivity.class), R.id.username));
    }

    @Test
    public void signOutYesSignsOutAndGoesHome() throws Exception {
        signIn("ada@vitap.ac.in", "Ada");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // IsAdmin is set true first, and it is read back with true as the default, so the final
        // assert passes only if false was actually written; removing the key would fail it.
        prefs.edit().putBoolean("IsAdmin", true).apply();
        ProfileActivity activity = launch(ProfileActivity.class);
        activity.findViewById(R.id.sigout).performClick();
        assertEquals("Are sure want to sign-out", snackbar(activity));
        // The snackbar's action button is the "yes" to sign-out.
        activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // Sign-out may complete after the click, so the test waits for the current user to become
        // null before it checks the preference.
        waitFor(() -> FirebaseAuth.getInstance().getCurrentUser() == null);
        assertFalse(prefs.getBoolean("IsAdmin", true));
        assertEquals(MainActivity.class, nextStarted(activity));
    }

    @Test
    public void deleteAccountYesDeletesUser() throws Exception {
        signIn("ada@vitap.ac.in", "Ada");
        ProfileActivity activity = launch(ProfileActivity.class);
        activity.findViewById(R.id.delete_acc).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // A fresh sign-in with the credential for that email must fail, so the deletion is checked
        // beyond a plain sign-out.
        assertFalse(FirebaseAuth.getInstance()
                .signInWithCredential(GoogleAuthProvider.getCredential("token-ada@vitap.ac.in", null)).isSuccessful());
        // The first line logged under "FirebaseAnalytics" in this test must mention join_group.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("join_group"));
        assertEquals("Account deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, nextStarted(activity));
    }

    @Test
    public void signedOutOpensSignIn() throws Exception {
        // With no user signed in, the first screen the profile starts must be SignInActivity.
        assertEquals(SignInActivity.class, nextStarted(launch(ProfileActivity.class)));
    }
}
