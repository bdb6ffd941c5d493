/*
 * Checks the home screen. Remote config values feed the quote, the semester and the update prompt;
 * campus sign-ins subscribe to messaging topics; ads follow the stored show_ads flag; cards open
 * their screens, the calendar only after the interstitial; the admin button follows the IsAdmin
 * preference; and offline and denied-permission launches are handled. The helpers click a view and
 * return the next started intent or its class, read the subscribed topics and count the children
 * of the ad container.
 */
package com.telvivo.vitap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvivo.vit_ap.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Set;

public class MainActivityTest extends AppTestBase {

    private static Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Class<?> opened(MainActivity activity, int id) throws ClassNotFoundException {
        // Throws a NullPointerException, failing the test, when the click started nothing.
        return Class.forName(click(activity, id).getComponent().getClassName());
    }

    private static Set<String> topics() {
        return FirebaseMessaging.getInstance().getSubscribedTopics();
    }

    private static int adViews(MainActivity activity) {
        return ((ViewGroup) activity.findViewById(R.id.adView)).getChildCount();
    }

    @Test
    public void campusUserSeesConfigProfileTopicsAndCardsOpenScreens() throws Exception {
        FirebaseRemoteConfig.setServerValue("Quote", "Keep going");
        FirebaseRemoteConfig.setServerValue("Calender", "Winter Semester 2024-25");
        FirebaseRemoteConfig.setServerValue("show_ads", "false");
        // Remote version 31 is above the installed code 30, so the update snackbar is expected.
        FirebaseRemoteConfig.setServerValue("version_code", "31");
        signIn("x.21bce7001@vitapstudent.ac.in", "Ravi");
        MainActivity activity = launch(MainActivity.class);
        assertEquals("Keep going", text(activity, R.id.quote));
        assertEquals("Winter Semester 2024-25", text(activity, R.id.sem));
        // The fetched show_ads value of false is saved to preferences, so the default true is not
        // returned.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("show_ads", true));
        assertEquals("Latest Version available", snackbar(activity));
        assertEquals("Update", text(activity, com.google.android.material.R.id.snackbar_action));
        assertEquals("Ravi", text(activity, R.id.user_name_txt));
        // The topics come from the part of the email after the dot: "21bce7001" gives its first
        // five characters uppercased, 21BCE, and its first two, 21, beside VITAP-only.
        assertEquals(Set.of("VITAP-only", "21BCE", "21"), topics());
        assertEquals("General", app.getSystemService(NotificationManager.class).getNotificationChannel("General").getName());
        // One ad view is still added on this launch; the next test shows the stored false leaving
        // none on the following launch.
        assertEquals(1, adViews(activity));

        // The loaded interstitial is shown first; the calendar opens when it is dismissed.
        activity.findViewById(R.id.a_c_card).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        assertEquals(CalenderActivity.class, nextStarted(activity));
        assertEquals(FacultyAreaActivity.class, opened(activity, R.id.faculty_card));
        assertEquals(NotificationActivity.class, opened(activity, R.id.notifications));
        // The VTOP and exam cards pass their page in the "Url" extra; the library card's intent is
        // also checked to target WebViewActivity.
        assertEquals("https://vtop2.vitap.ac.in/vtop/initialProcess", click(activity, R.id.v_top).getStringExtra("Url"));
        assertEquals("https://vitap.codetantra.com/login.jsp", click(activity, R.id.exam_card).getStringExtra("Url"));
        Intent library = click(activity, R.id.libery_card);
        assertEquals(WebViewActivity.class.getName(), library.getComponent().getClassName());
        assertEquals("http://172.18.8.71:8081/", library.getStringExtra("Url"));
        assertEquals(ProfileActivity.class, opened(activity, R.id.profile));
    }

    @Test
    public void installedVersionHasNoPromptAndStoredShowAdsFalseLoadsNoAdNextLaunch() {
        // Remote and installed versions are both 30, so there is no prompt; the first launch shows
        // one ad view and the second, reading the stored false, shows none.
        FirebaseRemoteConfig.setServerValue("version_code", "30");
        FirebaseRemoteConfig.setServerValue("show_ads", "false");
        MainActivity first = launch(MainActivity.class);
        assertNull(snackbar(first));
        assertEquals(1, adViews(first));
        assertEquals(0, adViews(launch(MainActivity.class)));
    }

    @Test
    public void topicsOnlyForCampusEmailsFromTheirOwnName() {
        // A non-campus address gives no topics; a campus name with three letters after the dot
        // adds only VITAP-only, while one with five adds them uppercased and their first two.
        signIn("ravi@gmail.com", "Ravi");
        launch(MainActivity.class);
        assertEquals(Collections.emptySet(), topics());
        signIn("s.rao@vitap.ac.in", "Rao");
        launch(MainActivity.class);
        assertEquals(Set.of("VITAP-only"), topics());
        signIn("ravi.kumar@vitap.ac.in", "Ravi");
        launch(MainActivity.class);
        assertEquals(Set.of("VITAP-only", "KUMAR", "KU"), topics());
    }

    @Test
    public void calendarOpensWhenTheAdFailsToShow() throws Exception {
        MainActivity activity = launch(MainActivity.class);
        // nextShowError makes the next show fail, and the calendar must then open without waiting
        // for a dismissal.
        InterstitialAd.nextShowError = new AdError("The ad has expired.");
        assertEquals(CalenderActivity.class, opened(activity, R.id.a_c_card));
    }

    @Test
    public void adminButtonOnlyWithIsAdmin() throws Exception {
        signIn("x.21bce7001@vitapstudent.ac.in", "Ravi");
        // Without IsAdmin the new-notification button is hidden; once it is stored true, the next
        // launch shows the button and it opens NewNotification.
        assertEquals(View.GONE, launch(MainActivity.class).findViewById(R.id.new_notification).getVisibility());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("IsAdmin", true).apply();
        MainActivity activity = launch(MainActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.new_notification).getVisibility());
        assertEquals(NewNotification.class, opened(activity, R.id.new_notification));
    }

    @Test
    public void signedOutOfflineShowsNoConnectionAndProfileOpensSignIn() throws Exception {
        offline();
        MainActivity activity = launch(MainActivity.class);
        assertEquals("No connection", snackbar(activity));
        // Signed out, the profile button opens sign-in instead of the profile.
        assertEquals(SignInActivity.class, opened(activity, R.id.profile));
    }

    @Test
    public void deniedStoragePermissionToastsAndFinishes() {
        // Revokes the permission granted in the base setup; the launch then toasts and finishes.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = launch(MainActivity.class);
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
