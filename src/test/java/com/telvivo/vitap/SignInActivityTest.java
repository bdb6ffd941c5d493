/*
 * Walks SignInActivity through Google sign-in and through its admin check against the Realtime
 * Database "Admins" list. signInWith launches the screen, clicks sign-in, checks request code 234
 * and the "Signing In..." progress dialog, then answers with a chosen Status and, when a token is
 * given, an account carrying that id token. account registers token "t-" plus the email, so a
 * token such as "unknown" has no account and fails at Firebase. The remaining tests cover
 * skipping, the offline snackbar and a user who is already signed in.
 */
package com.telvivo.vitap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.telvivo.vit_ap.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;

public class SignInActivityTest extends AppTestBase {

    /** Clicks sign-in and answers the Google sign-in intent with the given status and id token. */
    private SignInActivity signInWith(Status status, String token, String email) {
        SignInActivity activity = launch(SignInActivity.class);
        activity.findViewById(R.id.signin).performClick();
        idle();
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // receiveResult later answers this same started intent, so the activity must have used
        // request code 234.
        assertEquals(234, started.requestCode);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Signing In...", shadowOf(dialog).getMessage().toString());
        // The status always goes in; the account extra is added only when a token is given, so the
        // cancelled case carries no account.
        Intent data = new Intent().putExtra("googleSignInStatus", status);
        if (token != null) data.putExtra("googleSignInAccount",
                GoogleSignInAccount.zaa("1", token, email, "X", "X", "X", null, 9999999999L, "o", new HashSet<>()));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        idle();
        return activity;
    }

    private boolean isAdmin() {
        // A missing key reads as false, meaning not admin.
        return PreferenceManager.getDefaultSharedPreferences(app).getBoolean("IsAdmin", false);
    }

    private void account(String email) {
        // Registers token "t-"+email, the form that signInWith is given in these tests.
        FirebaseAuth.getInstance().registerAccount("t-" + email, email, "X", null);
    }

    @Test
    public void showsVersionSkipsAndSignsInListedAdmin() throws Exception {
        // push() stores the email as a value under a generated key, so the activity must search
        // the list's values, not its keys.
        FirebaseDatabase.getInstance().getReference("Admins").push().setValue("a@vitap.ac.in");
        account("a@vitap.ac.in");
        idle();
        SignInActivity activity = launch(SignInActivity.class);
        assertEquals("Version : 3.0", text(activity, R.id.version_text));
        // Skip must reach MainActivity without signing in; signInWith then works on a freshly
        // launched activity.
        activity.findViewById(R.id.skipbtn).performClick();
        idle();
        assertEquals(MainActivity.class, nextStarted(activity));

        activity = signInWith(Status.RESULT_SUCCESS, "t-a@vitap.ac.in", "a@vitap.ac.in");
        assertEquals("a@vitap.ac.in", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertTrue(isAdmin());
        assertEquals(MainActivity.class, nextStarted(activity));
    }

    @Test
    public void unlistedEmailIsNoAdminAndFailedSignInsToast() throws Exception {
        FirebaseDatabase.getInstance().getReference("Admins").push().setValue("a@vitap.ac.in");
        FirebaseDatabase.getInstance().getReference("Admins").push().setValue("ab@vitap.ac.in");
        account("b@vitap.ac.in");
        idle();
        assertEquals(MainActivity.class, nextStarted(signInWith(Status.RESULT_SUCCESS, "t-b@vitap.ac.in", "b@vitap.ac.in")));
        assertFalse(isAdmin());
        // Signing out makes the later attempts start with no current user, which the final null
        // check relies on.
        FirebaseAuth.getInstance().signOut();

        // A cancelled status with no account must toast and close the progress dialog.
        signInWith(Status.RESULT_CANCELED, null, null);
        assertEquals("Login failed\nPlease try again", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A successful Google result whose token has no registered account fails at Firebase,
        // which gives a different toast and leaves no user.
        signInWith(Status.RESULT_SUCCESS, "unknown", "c@vitap.ac.in");
        assertEquals("Authentication failed.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void offlineSnackbarRetryToastsWhileOffline() {
        offline();
        SignInActivity activity = launch(SignInActivity.class);
        // While offline, a click on sign-in must show a snackbar instead of starting the Google
        // intent; its Try again action must check again and, still offline, toast.
        activity.findViewById(R.id.signin).performClick();
        assertEquals("No Internet connection", snackbar(activity));
        int action = com.google.android.material.R.id.snackbar_action;
        assertEquals("Try again", text(activity, action));
        activity.findViewById(action).performClick();
        idle();
        assertEquals("Can't connect to network", ShadowToast.getTextOfLatestToast());
        // No sign-in intent may have been started while offline.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void signedInUserGoesStraightHome() throws Exception {
        signIn("a@vitap.ac.in", "A");
        SignInActivity activity = launch(SignInActivity.class);
        assertEquals(MainActivity.class, nextStarted(activity));
        // After starting MainActivity, the sign-in screen must also finish itself.
        assertTrue(activity.isFinishing());
    }
}
