/*
 * Shows one announcement, reached either through a dynamic link or through an intent extra.
 * onCreate binds the views and, when the "show_ads" preference is on, loads a banner ad and an
 * interstitial ad. It then asks Firebase Dynamic Links for link data: the post id is the link with
 * its prefix removed, or failing that the "Key" extra, and fetchPost reads that document.
 * loadAnnouncement fills the title and description and hands the image to Picasso with an
 * ImageLoadCallback. The interstitialAd field is shared by the ad callbacks and both back paths:
 * while it holds an ad, leaving shows the ad first, and the ad's callbacks perform the actual back
 * navigation.
 */
package com.telvivo.vitap;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.telvivo.vit_ap.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.squareup.picasso.Picasso;

import java.util.Objects;

public class NotificationIntent extends AppCompatActivity {

    private TextView titleView, descView;
    /**
     * Package-private so ImageLoadCallback can attach its touch listener once the image has
     * loaded.
     */
    ImageView imageView;
    ProgressDialog progressDialog;
    /**
     * Id of the announcement on screen, set just before each fetchPost call.
     */
    String postId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_intent);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading");

        titleView = findViewById(R.id.annous_title);
        descView = findViewById(R.id.annous_decs);
        imageView = findViewById(R.id.annous_image);
        // Clears any tint from the layout so the loaded picture keeps its own colors.
        imageView.setImageTintList(null);

        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("show_ads", true)) {
            MobileAds.initialize(this, initializationStatus -> {});
            AdView adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            // A separate request for the interstitial, independent of the banner's request.
            AdRequest ad_Request = new AdRequest.Builder().build();

            // load InterstitialAd.
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", ad_Request,

                    new InterstitialAdLoadCallback() {

                        @Override

                        public void onAdLoaded(InterstitialAd ad)

                        {

                            // Store the InterstitialAd
                            // object using variable interstitialAd.
                            interstitialAd = ad;

                            // The callback is attached before the ad can be shown, so each show
                            // ends in one of the three handlers below.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                                        @Override

                                        public void onAdDismissedFullScreenContent()

                                        {

                                            // Called when fullscreen content is dismissed.

                                            Log.d("TAG", "The ad was dismissed.");
                                            // NotificationIntent.super calls AppCompatActivity's
                                            // back handling directly, skipping this class's
                                            // override, which would otherwise try to show the ad
                                            // again.
                                            NotificationIntent.super.onBackPressed();
                                        }


                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError)

                                        {

                                            // Called when fullscreen content failed to show.

                                            Log.d("TAG", "The ad failed to show.");
                                            // Clearing the field means the next back press leaves
                                            // at once instead of retrying a show that has failed.
                                            interstitialAd = null;
                                            NotificationIntent.super.onBackPressed();
                                        }


                                        // Clearing the field as soon as the ad is shown makes it
                                        // single-use. Navigation then happens in
                                        // onAdDismissedFullScreenContent, and any later back press
                                        // skips the ad.
                                        @Override
                                        public void onAdShowedFullScreenContent()

                                        {

                                            // Called when fullscreen content is shown.

                                            interstitialAd = null;

                                            Log.d("TAG", "The ad was shown.");
                                        }

                                    });

                            Log.i("AD", "onAdLoaded");

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError)

                        {

                            // Handle the error

                            Log.i("ContentValues", loadAdError.getMessage());
                            // A failed load leaves the field null, so both back paths fall through
                            // to plain back navigation.
                            interstitialAd = null;
                        }

                    });
        }

        // The back card follows the same ad-then-back rule as the system back button.
        findViewById(R.id.back_card).setOnClickListener(this::onBackClicked);
        Intent intent = getIntent();

        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())

                .addOnSuccessListener(this, pendingDynamicLinkData ->
                        {
                            // Null link data means the intent carries no dynamic link, so the post
                            // id has to come from the intent extras instead.
                            if (pendingDynamicLinkData != null) {
                                Uri deepLink = pendingDynamicLinkData.getLink();
                                Log.e("Deeplink", deepLink.toString());
                                // Only the fixed announcement prefix is removed: a link made of
                                // that prefix followed by abc123 yields abc123, while a link with
                                // any other form is passed whole as the document id.
                                String link = deepLink.toString().replace("https://announcements.example/?post=", "");
                                postId = link;
                                fetchPost(link);
                            } else {
                                // When the intent has no extras, getExtras returns null and the
                                // isEmpty call throws, so control reaches the catch block, which
                                // also opens MainActivity.
                                try {
                                    if (!intent.getExtras().isEmpty()) {
                                        String key = intent.getExtras().getString("Key");
                                        postId = key;
                                        fetchPost(key);
                                    } else {
                                        Toast.makeText(this, "Link no longer available", Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    Log.e("Dynamiclink", e.toString());
                                    Toast.makeText(this, "Link no longer available", Toast.LENGTH_LONG).show();
                                    startActivity(new Intent(this, MainActivity.class));
                                }
                            }
                            // The progress dialog is dismissed at the end of both the success and
                            // the failure listener.
                            progressDialog.dismiss();
                        })

                .addOnFailureListener(this, e ->
                        {
                            Log.e("error ", e.toString());
                            Toast.makeText(this, "Link no longer available", Toast.LENGTH_LONG).show();
                            progressDialog.dismiss();
                        });
    }

    /**
     * The progress bar is looked up here and passed along so loadAnnouncement can hide it on every
     * outcome.
     */
    public void fetchPost(String key) {
        ProgressBar progressBar = findViewById(R.id.progress_circular);
        FirebaseFirestore.getInstance().collection("Announcements")
                .document(key)
                .get().addOnCompleteListener(task -> loadAnnouncement(progressBar, task));
    }

    private void loadAnnouncement(ProgressBar progressBar, Task<DocumentSnapshot> task) {
        if (task.isSuccessful()) {
            // A successful read of a document that no longer exists falls through to the same
            // toast as a failed read.
            if (task.getResult().exists()) {
                DocumentSnapshot snapshot = task.getResult();

                // A missing Title, ImageUrl or Desc makes requireNonNull throw; DynamicLink is not
                // read on this screen.
                String title = Objects.requireNonNull(snapshot.get("Title")).toString();
                String imgUrl = Objects.requireNonNull(snapshot.get("ImageUrl")).toString();
                String desc = Objects.requireNonNull(snapshot.get("Desc")).toString();

                titleView.setText(title);
                descView.setText(desc);

                // An empty ImageUrl means no picture: the image view is hidden, and the spinner is
                // hidden here because no Picasso callback will run.
                if (imgUrl.isEmpty()) {
                    imageView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                } else {
                    Picasso.get().load(imgUrl).into(imageView, new ImageLoadCallback(this, progressBar));
                }
                // Returning here skips the not-available handling below, which is meant only for
                // failed reads and absent documents.
                return;
            }
        }
        // A failed read or a deleted post.
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, "Link no longer available", Toast.LENGTH_LONG).show();
    }

    /**
     * Holds an interstitial that is ready to show. It stays null when ads are off, and becomes
     * null again after the ad loads badly, is shown or fails to show.
     */
    private InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // While an ad is ready, leaving is deferred to the ad's dismiss or fail callback;
        // otherwise navigation goes back at once.
        if (interstitialAd != null) {

            interstitialAd.show(NotificationIntent.this);

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Mirrors onBackPressed so the back card and the system back button behave the same way.
     */
    private void onBackClicked(View view) {
        if (interstitialAd != null) {

            interstitialAd.show(NotificationIntent.this);

        } else {
            super.onBackPressed();
        }
    }
}
