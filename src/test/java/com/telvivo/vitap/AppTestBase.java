/*
 * Gives the app's test classes a shared setup and helpers. Each test starts with the Firebase
 * services reset, the storage-write permission granted and Picasso's provider registered, and ends
 * by running the paused clock forward so leftover snackbars expire. The static helpers run the
 * main looper (idle, waitFor), sign a user in, cut the network, launch activities and read texts,
 * snackbars and started activities; several of them idle the looper first so that posted results
 * are in place before they are read.
 */
package com.telvivo.vitap;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.FirebaseStorage;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts each test with empty stand-in servers and the storage permission granted. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Application app;

    @Before
    public void startEmpty() {
        // Resets each Firebase entry point the app uses, so data written by an earlier test is not
        // seen by this one.
        FirebaseAuth.reset();
        FirebaseFirestore.reset();
        FirebaseDatabase.reset();
        FirebaseStorage.reset();
        FirebaseRemoteConfig.reset();
        FirebaseDynamicLinks.reset();
        FirebaseMessaging.reset();
        app = RuntimeEnvironment.getApplication();
        // Activities that check storage permission at launch see it granted; MainActivityTest
        // denies it again to cover the refusal path.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers Picasso's content provider, which Picasso relies on for a context before it
        // can load images.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Lets a snackbar left showing time out: Material's SnackbarManager outlives the test and would queue the next test's. */
    @After
    public void timeOutSnackbars() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, while background threads work. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of idle plus a 10 ms sleep give background threads about 3 seconds of
        // real time; the final assert fails the test if the condition still does not hold.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void signIn(String email, String name) {
        // The account is registered under the token "token-" plus the email, and the Google
        // credential below carries the same token, so signing in resolves to this account.
        FirebaseAuth.getInstance().registerAccount("token-" + email, email, name, Uri.parse("file:///none.png"));
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token-" + email, null));
        idle();
    }

    void offline() {
        // A null active network makes the app's connectivity checks find no network.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; the idle
        // afterwards runs whatever those steps posted. A null intent is passed on as is.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T launch(Class<T> type) {
        return launch(type, null);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the snackbar shown on the activity, or null. */
    static String snackbar(Activity activity) {
        idle();
        // Searches the whole window from the decor view, since the snackbar sits in no view the
        // test holds.
        TextView view = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return view == null ? null : view.getText().toString();
    }

    static Class<?> nextStarted(Activity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null means no activity was started since the last read, because getNextStartedActivity
        // consumes the intent it returns.
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }
}
