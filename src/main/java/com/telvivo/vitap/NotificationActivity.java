/*
 * Shows the list of announcements. onCreate wires the back card, loads a banner ad when the
 * "show_ads" preference is on, shows the progress bar and starts an asynchronous Firestore query
 * on the Announcements collection, newest Time first. onNotificationsLoaded turns each returned
 * document into an Announcement, hands the whole list to AnnouncementAdapter, and hides the
 * progress bar on every outcome. An empty result and a failed read each end in their own toast.
 */
package com.telvivo.vitap;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvivo.vit_ap.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import model.Announcement;
import java.util.Objects;

public class NotificationActivity extends AppCompatActivity {

    private ArrayList<Announcement> items;
    private AnnouncementAdapter adapter;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        progressBar = findViewById(R.id.pB);
        CardView back = findViewById(R.id.back_card);
        back.setOnClickListener(this::goBack);

        // The preference defaults to true, so ads load unless "show_ads" has been stored as false.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("show_ads", true)) {
            MobileAds.initialize(this, (initializationStatus) -> {});
            AdView adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        // The bar stays visible until onNotificationsLoaded runs, which hides it in each of its
        // three branches.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        items = new ArrayList<>();

        // The query runs asynchronously, so the recycler view has a layout manager but no adapter
        // until the completion callback sets one.
        FirebaseFirestore.getInstance().collection("Announcements")
                .orderBy("Time", Query.Direction.DESCENDING)
                .get().addOnCompleteListener(this::onNotificationsLoaded);
    }

    private void goBack(View view) {
        super.onBackPressed();
    }

    private void onNotificationsLoaded(Task<QuerySnapshot> task) {
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful, because on a failed task it throws
            // instead of returning a snapshot.
            if (!task.getResult().isEmpty()) {
                for (QueryDocumentSnapshot doc : task.getResult()) {

                    // A document lacking any of Title, ImageUrl, Desc or DynamicLink makes
                    // requireNonNull throw inside this callback; values of any stored type are
                    // turned into text with toString.
                    String title = Objects.requireNonNull(doc.get("Title")).toString();
                    String imgUrl = Objects.requireNonNull(doc.get("ImageUrl")).toString();
                    String desc = Objects.requireNonNull(doc.get("Desc")).toString();
                    String dynamicLink = Objects.requireNonNull(doc.get("DynamicLink")).toString();

                    // The Firestore document id, the same kind of key NotificationIntent.fetchPost
                    // reads a single announcement by.
                    String id = doc.getId();

                    items.add(new Announcement(title, imgUrl, desc, dynamicLink, id));
                }
                // The adapter is built once, after the loop, so the list appears in one step in
                // the query's newest-first order.
                adapter = new AnnouncementAdapter(items, this);
                recyclerView.setAdapter(adapter);
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(NotificationActivity.this, "No new Notifications", Toast.LENGTH_LONG).show();
            }
        } else {
            // Every kind of failure is logged with its exception but shown to the user as a
            // connection problem.
            Log.d("Announcements", "error : " + task.getException());
            progressBar.setVisibility(View.GONE);
            Toast.makeText(NotificationActivity.this, "No connection", Toast.LENGTH_LONG).show();
        }
    }
}
