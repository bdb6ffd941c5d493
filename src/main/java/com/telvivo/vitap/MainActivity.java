/*
 * Home screen that routes to the other screens and keeps remote settings, ads and the signed-in
 * user's view up to date. onCreate starts an asynchronous Remote Config fetch;
 * onRemoteConfigFetched then fills the semester and quote texts, stores the show_ads flag and may
 * offer an update. The ad decision in onCreate reads that stored flag before the fetch ends, so a
 * changed flag takes effect on the next launch. A loaded interstitial ad is kept in a field that
 * the calendar card consumes. The user captured in onCreate decides whether profile taps go to
 * sign-in or to the profile screen.
 */
package com.telvivo.vitap;

import android.Manifest;
import android.app.ActivityOptions;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

import com.telvivo.vit_ap.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.squareup.picasso.Picasso;

import app.ui.PackageInfoHelper;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    /**
     * Written from Remote Config and saved to preferences; ads in this run are decided from the
     * saved preference, not from this field.
     */
    boolean showAds = true;
    private FirebaseAuth auth;
    private FirebaseUser currentUser;
    private ScrollView scrollView;
    private TextView userNameText;
    private CardView imageCard;
    private InterstitialAd interstitialAd;
    private TextView quoteText;


    /**
     * Called only from updateUserProfile, so when nobody is signed in the button keeps whatever
     * visibility the layout gives it.
     */
    private void updateAdminButton() {
        FloatingActionButton button = findViewById(R.id.new_notification);
        boolean isAdmin = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("IsAdmin", false);
        if (isAdmin) {
            button.setVisibility(View.VISIBLE);
            button.setClickable(true);
            button.setOnClickListener(view -> onNewNotificationClicked(view));
        } else {
            button.setVisibility(View.GONE);
        }
    }

    private void onNewNotificationClicked(View view) {
        startActivity(new Intent(this, NewNotification.class));
    }

    private void onUpdateClicked(View view){
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.telvivo.vit_ap&hl=en"));
        startActivity(intent);
    }

    private void onRemoteConfigFetched(FirebaseRemoteConfig remoteConfig, Task<Boolean> task) {
        if (task.isSuccessful()) {
            Log.d("Remote config ", "Config params updated: " + task.getResult());
            long versionCode = remoteConfig.getLong("version_code");
            String quote = remoteConfig.getString("Quote");
            remoteConfig.setDefaultsAsync(R.xml.remote_config_file);
            String sem = remoteConfig.getString("Calender");
            showAds = remoteConfig.getBoolean("show_ads");
            // Saved so the next onCreate can decide on ads before its own fetch finishes.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("show_ads", showAds).apply();
            TextView semText = findViewById(R.id.sem);
            semText.setText(sem);
            // An empty quote leaves the text the layout already shows.
            if (!quote.isEmpty())quoteText.setText(quote);
            PackageInfoHelper helper = new PackageInfoHelper(this);
            // For example, a remote version_code of 42 with 40 installed shows the update offer;
            // an equal or lower value shows nothing.
            if (versionCode > helper.getVersionCode()) {
                Snackbar
                .make(scrollView, "Latest Version available", Snackbar.LENGTH_LONG)
                        .setDuration(3600)
                        .setAction("Update", view -> onUpdateClicked(view))
                        .show();
            }
        } else {
            // On failure no text or preference changes, so the last saved show_ads value still
            // applies.
            Toast.makeText(this, "Fetch failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Nothing is done once the ads SDK reports its initialization status.
     */
    private static void onAdInitialized(InitializationStatus initializationStatus) {
    }

    private void onExamClicked(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("Url", "https://vitap.codetantra.com/login.jsp");
        startActivity(intent);
    }

    /**
     * Uses the user captured in onCreate: a signed-out user goes to SignInActivity, and a
     * signed-in user opens ProfileActivity with the avatar animated as the shared element named
     * profile_trans.
     */
    private void onProfileClicked(ImageView imageView, View view) {
        if (currentUser == null) {
            Intent intent = new Intent(this, SignInActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ProfileActivity.class);
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, Pair.create(imageView, "profile_trans"));
            startActivity(intent, options.toBundle());

        }
    }

    /**
     * Same routing as onProfileClicked, attached to the card around the avatar.
     */
    private void onProfileImageClicked(ImageView imageView, View view) {
        if (currentUser == null) {
            Intent intent = new Intent(this, SignInActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ProfileActivity.class);
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, Pair.create(imageView, "profile_trans"));
            startActivity(intent, options.toBundle());
        }
    }

    private void onNotificationsClicked(View view) {
        Intent intent = new Intent(this, NotificationActivity.class);
        startActivity(intent);
    }

    /**
     * When an ad is loaded, the calendar opens from onAdDismissedFullScreenContent (or
     * onAdFailedToShowFullScreenContent) instead of here.
     */
    private void onCalendarClicked(View view) {
        // Non-null only between a successful load and the ad being shown or failing to show; no
        // new ad is requested afterwards, so later taps open the calendar directly.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Intent intent = new Intent(MainActivity.this, CalenderActivity.class);
            startActivity(intent);
        }
    }

    private void onLibraryClicked(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("Url", "http://172.18.8.71:8081/");
        startActivity(intent);
    }

    private void onFacultyClicked(View view) {
        Intent intent = new Intent(MainActivity.this, FacultyAreaActivity.class);
        startActivity(intent);
    }

    private void onVtopClicked(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("Url", "https://vtop2.vitap.ac.in/vtop/initialProcess");
        startActivity(intent);
    }


    /**
     * Requires a signed-in user: it reads the account from auth again and is called from onCreate
     * only when one exists. It fills in the name and avatar, updates the admin button and
     * subscribes university accounts to notification topics.
     */
    public void updateUserProfile() {
        FirebaseUser currentUser = auth.getCurrentUser();
        userNameText.setText(currentUser.getDisplayName());
        ImageView profile = findViewById(R.id.profile);
        Picasso.get().load(currentUser.getPhotoUrl()).fit().into(profile);
        imageCard.setCardBackgroundColor(null);
        updateAdminButton();
        profile.setImageTintList(null);
        String userEmail = currentUser.getEmail();
        // Accounts on other domains get no topic subscriptions.
        if (userEmail.contains("vitap.ac.in") || userEmail.contains("vitapstudent.ac.in")) {
            String userName;
            if (userEmail.contains("vitap.ac.in")) {
                userName = userEmail.replace("@vitap.ac.in", "");
            } else {
                userName = userEmail.replace("@vitapstudent.ac.in", "");
            }
            // This takes the text after the last dot, or the whole name when there
            // is no dot, and keeps its first 5 characters. Example: "x.21bce7001" gives "21BCE",
            // and the year topic below becomes "21". A shorter text has no branch code.
            String branch = userName.substring(userName.lastIndexOf('.') + 1);
            // Every university account joins this topic, even when no branch code can be taken
            // from the name.
            FirebaseMessaging.getInstance().subscribeToTopic("VITAP-only");
            if (branch.length() >= 5) {
                branch = branch.substring(0, 5).toUpperCase();
                FirebaseMessaging.getInstance().subscribeToTopic(branch);
                String year = branch.substring(0, 2);
                FirebaseMessaging.getInstance().subscribeToTopic(year);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the ones beneath it in the task, so back from
        // home leaves the app instead of returning to an earlier screen.
        finishAffinity();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        auth = FirebaseAuth.getInstance();
        scrollView = findViewById(R.id.Scrollview);
        userNameText = findViewById(R.id.user_name_txt);
        quoteText = findViewById(R.id.quote);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // With a 60 second minimum interval, a fetch within a minute of the last one is served
        // from cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);

        // Passing this activity scopes the listener to it, so the result is dropped if the
        // activity stops first.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> onRemoteConfigFetched(remoteConfig, task));


        // Defaults to true, so the first launch shows ads before any fetch has finished.
        boolean shouldShowAds = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("show_ads", true);
        if (shouldShowAds) {
            MobileAds.initialize(this,
                    MainActivity::onAdInitialized);
            AdView adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest2, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.i("ContentValues", loadAdError.getMessage());
                    // A failed load leaves the field null, so the calendar card opens the calendar
                    // directly.
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    MainActivity.this.interstitialAd = interstitialAd;
                    MainActivity.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        // Opening the calendar here completes the tap that showed the ad.
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(MainActivity.this, CalenderActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d("TAG", "The ad failed to show.");
                            // Cleared so the next tap doesn't try this ad again; the calendar
                            // still opens.
                            MainActivity.this.interstitialAd = null;
                            startActivity(new Intent(MainActivity.this, CalenderActivity.class));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // An interstitial can be shown only once, so the reference is dropped
                            // as soon as it appears.
                            MainActivity.this.interstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                    Log.i("ContentValues", "onAdLoaded");

                }
            });

        }
        imageCard = findViewById(R.id.image_card);
        ImageView profile = findViewById(R.id.profile);
        currentUser = auth.getCurrentUser();
        if (currentUser != null) {
            updateUserProfile();
        } else {
            // When signed out, the avatar only gets a 5 pixel padding, and taps on it lead to
            // sign-in.
            profile.setPadding(5, 5, 5, 5);
        }
        profile.setOnClickListener(view1 -> onProfileClicked(profile, view1));
        imageCard.setOnClickListener(view12 -> onProfileImageClicked(profile, view12));

        // Notification channels exist only from API 26; creating the same id again on later
        // launches doesn't add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            CharSequence name = "General";

            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("General", name, importance);
            // Register the channel with the system
            getSystemService(NotificationManager.class).createNotificationChannel(channel);

        }
        // A refusal closes the home screen through finish; a grant needs no further step.
        Permissions.check(this, new
                        String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                "Provide storage permission so that you can download files.",
                new Permissions.Options().setRationaleDialogTitle("Info").setSettingsDialogTitle("Warning"), new PermissionHandler() {
                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        Toast.makeText(MainActivity.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onGranted() {

                    }
                });

        CardView acCard = findViewById(R.id.a_c_card);
        CardView facultyCard = findViewById(R.id.faculty_card);
        CardView vtopCard = findViewById(R.id.v_top);
        CardView examCard = findViewById(R.id.exam_card);
        CardView libraryCard = findViewById(R.id.libery_card);
        CardView notificationsCard = findViewById(R.id.notifications);
        LinearLayout mainLau = findViewById(R.id.main_lauout);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slid_up2);
        mainLau.startAnimation(animation);
        notificationsCard.setOnClickListener(view1 -> onNotificationsClicked(view1));
        // The calendar card goes through onCalendarClicked, which may show an interstitial ad
        // first.
        acCard.setOnClickListener(view12 -> onCalendarClicked(view12));
        libraryCard.setOnClickListener(view13 -> onLibraryClicked(view13));
        facultyCard.setOnClickListener(view14 -> onFacultyClicked(view14));
        vtopCard.setOnClickListener(view15 -> onVtopClicked(view15));
        examCard.setOnClickListener(view16 -> onExamClicked(view16));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked every time the screen becomes visible, not only on first creation.
        if (!NetworkUtils.isNetworkConnected(this)) {
            Snackbar.make(scrollView, "No connection", 4000).show();
        }
    }
}
