/*
 * Lists faculty records from the Firestore collection "Faculty" in a searchable RecyclerView, with
 * a banner ad and an interstitial shown on back. onCreate sets up the views and Firebase handles,
 * then calls checkVersion. checkVersion compares a version number in the Realtime Database with
 * the one saved in shared preferences. A changed value, or a cancelled read, leads to
 * loadFaculty(true), which enables Firestore's network; an equal value leads to
 * loadFaculty(false), which disables it so the query is answered from the local cache. Both paths
 * end in loadFacultyList, whose results fill facultyList, the list that filterFaculty searches.
 */
package com.telvivo.vitap;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import app.ui.ImageDialog;

import java.util.ArrayList;
import java.util.Objects;

public class FacultyAreaActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    FacultyAdapter adapter;
    SearchView searchView;
    /**
     * onFacultyQueryComplete appends every document it reads to this list. filterFaculty searches
     * it, and the main adapter shows it directly.
     */
    ArrayList<FacultyClass> facultyList;
    ProgressBar progressBar;

    FirebaseFirestore firestore;

    /**
     * Set when the interstitial loads. Cleared when it fails to load, when it is shown, or when it
     * fails to show. While it is null, back presses leave the screen at once.
     */
    private InterstitialAd interstitialAd;

    /**
     * Points at "FacultyDetailsVersionCode" in the Realtime Database; checkVersion reads it once
     * for each onCreate.
     */
    private DatabaseReference versionRef;

    private FirebaseDatabase database;


    /**
     * This load uses firestore.disableNetwork(), the other uses firestore.enableNetwork(). Both
     * callbacks ignore the task and reload the list whether it succeeded or failed.
     */
    private void loadFromCache() {
        // The collection query is only sent after disableNetwork completes, so it runs with
        // Firestore offline.
        this.firestore.disableNetwork().addOnCompleteListener(this::onNetworkDisabled);
    }


    private void onNetworkDisabled(Task<Void> task) {
        this.loadFacultyList();
    }


    private void loadFromServer() {
        // This is the path taken when the saved version is stale, when the version read is
        // cancelled, and when the user taps "Try again".
        this.firestore.enableNetwork().addOnCompleteListener(this::onNetworkEnabled);
    }


    private void onNetworkEnabled(Task<Void> task) {
        this.loadFacultyList();
    }


    /**
     * Fetches the whole collection with no filter or ordering; the result is handled by
     * onFacultyQueryComplete.
     */
    private void loadFacultyList() {
        this.firestore.collection("Faculty").get()
                .addOnCompleteListener(this::onFacultyQueryComplete);
    }


    /**
     * Each document must have name, school, mailid, photo and cabin fields; requireNonNull throws
     * NullPointerException if any of them is missing. The values go into FacultyClass in that
     * order and are added after any entries already in facultyList.
     */
    private void onFacultyQueryComplete(Task<QuerySnapshot> task) {
        if (task.isSuccessful()) {
            for (DocumentSnapshot document : task.getResult()) {
                this.facultyList.add(
                        new FacultyClass(
                                Objects.requireNonNull(document.get("name")).toString(),
                                Objects.requireNonNull(document.get("school")).toString(),
                                Objects.requireNonNull(document.get("mailid")).toString(),
                                Objects.requireNonNull(document.get("photo")).toString(),
                                Objects.requireNonNull(document.get("cabin")).toString()
                        )
                );
                // The adapter wraps facultyList itself, not a copy, so it shows every entry
                // appended so far.
                adapter = new FacultyAdapter(facultyList);
                this.recyclerView.setAdapter(adapter);
                progressBar.setVisibility(View.GONE);
            }
        } else {
            // A failed query is reissued through loadFromServer when the user taps
            // "Try again".
            Snackbar.make(recyclerView, "Try again later", 4000)
                    .setAction("Try again", v -> loadFromServer()).show();
        }
    }

    /**
     * Follows the same rule as onBackPressed: show a loaded interstitial, otherwise leave at once.
     */
    private void onBackClicked(View view) {
        if (interstitialAd != null) {
            interstitialAd.show(FacultyAreaActivity.this);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * fromServer chooses between loadFromServer and loadFromCache only while a connection is
     * reported. When offline, a "No connection" snackbar is shown and the cache is read. The
     * search listener is attached only in the connected branch.
     */
    public void loadFaculty(boolean fromServer) {
        if (NetworkUtils.isNetworkConnected(this)) {
            if (fromServer) {
                loadFromServer();
            } else {
                loadFromCache();
            }
            if (searchView != null) {
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        try {
                            // Any exception thrown while filtering is caught and shown as a short
                            // toast instead of ending the activity.
                            filterFaculty(query);
                        } catch (Exception e) {
                            Toast.makeText(FacultyAreaActivity.this, "Just a moment....", Toast.LENGTH_SHORT).show();
                        }
                        // Returning false leaves SearchView's own submit handling in place after
                        // the filter runs.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Typing alone does not filter; the list changes only when a query is
                        // submitted.
                        return false;
                    }
                });
            }
        } else {
            Snackbar.make(recyclerView, "No connection", 4000).show();
            loadFromCache();
        }
    }

    public void checkVersion() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing saved value reads as 0, so the first run takes the server path unless the
        // remote value is also 0.
        long versionCode = sharedPreferences.getLong("FacultyDetailsVersionCode", 0L);

        versionRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled version read still loads the list, through the server path.
                loadFaculty(true);
            }

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The value is turned into text and then parsed, so either a stored number or a
                // numeric string works. An absent value becomes the text "null", and parseLong
                // throws NumberFormatException on it.
                long newVersion = Long.parseLong(String.valueOf(snapshot.getValue()));
                if (newVersion != versionCode) {
                    // The new version is saved before loading. For example, with saved 3 and
                    // remote 4, the code stores 4 and loads from the server; on the next visit 4
                    // equals 4, so the cache is used.
                    sharedPreferences.edit().putLong("FacultyDetailsVersionCode", newVersion).apply();
                    loadFaculty(true);
                } else loadFaculty(false);
            }
        });
    }

    /**
     * Does a case-insensitive substring test against the name, cabin and department getters, so
     * "lab" matches a cabin "LAB-204". Matches go into a new adapter, so facultyList itself is
     * never trimmed.
     */
    public void filterFaculty(String text) {
        ArrayList<FacultyClass> filteredList = new ArrayList<>();
        for (FacultyClass faculty : this.facultyList) {
            if (faculty.getFNAME().toLowerCase().contains(text.toLowerCase())
                    || faculty.getFCABIN().toLowerCase().contains(text.toLowerCase())
                    || faculty.getFDEP().toLowerCase().contains(text.toLowerCase())
            ) {
                filteredList.add(faculty);
            }
        }
        FacultyAdapter recyclerViewAdapter = new FacultyAdapter(filteredList);
        this.recyclerView.setAdapter(recyclerViewAdapter);
    }

    @Override
    public void onBackPressed() {
        // With an interstitial loaded, leaving is left to its callbacks set in onCreate, which
        // call super.onBackPressed when the ad is dismissed or fails to show.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facultyareas);
        searchView = findViewById(R.id.search);
        searchView.setQueryHint("Search by Name, Cabin or Department");
        progressBar = findViewById(R.id.prs);
        findViewById(R.id.back_card).setOnClickListener(this::onBackClicked);
        // Both ad kinds are set up only while "show_ads" is true or unset; otherwise
        // interstitialAd stays null and back leaves directly.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("show_ads", true)) {
            MobileAds.initialize(FacultyAreaActivity.this, status -> {
            });
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            InterstitialAd.load(FacultyAreaActivity.this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.i("ContentValues", loadAdError.getMessage());
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd inter) {
                    interstitialAd = inter;
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d("TAG", "The ad failed to show.");
                            interstitialAd = null;
                            // The screen still closes here, because the back press that tried to
                            // show the ad was not passed on.
                            FacultyAreaActivity.super.onBackPressed();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Cleared as soon as the ad shows, so a later back press cannot show
                            // the same ad again.
                            interstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            // The screen is left here, once the user closes the ad.
                            FacultyAreaActivity.super.onBackPressed();
                        }
                    });
                    Log.i("AD", "onAdLoaded");
                }
            });
        }
        // The Firebase handles and facultyList must exist before checkVersion, because its
        // callbacks use all of them.
        firestore = FirebaseFirestore.getInstance();
        database = FirebaseDatabase.getInstance();
        versionRef = database.getReference("FacultyDetailsVersionCode");
        facultyList = new ArrayList<>();
        this.recyclerView = findViewById(R.id.recycle);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts the version check that picks server or cache; the list fills in later,
        // asynchronously.
        checkVersion();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Binds FacultyClass entries to faculty_card_items views. It keeps the list it is given, so
     * the full list and each filtered result get separate adapters.
     */
    public class FacultyAdapter extends RecyclerView.Adapter<FacultyAdapter.FacultyViewHolder> {
        ArrayList<FacultyClass> items;

        FacultyAdapter(ArrayList<FacultyClass> items) {
            this.items = items;
        }

        @Override
        public FacultyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.faculty_card_items, parent, false);
            return new FacultyViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(final FacultyViewHolder holder, final int position) {
            holder.name.setText(items.get(position).getFNAME());
            holder.dept.setText(items.get(position).getFDEP());
            holder.email.setText(items.get(position).getEmail());
            holder.cabin.setText(items.get(position).getFCABIN());
            holder.facultyImg.setImageTintMode(null);
            // A recycled card drops the listener of its earlier item until this item's photo loads.
            holder.facultyImg.setOnClickListener(null);
            // fit() scales the image to the view's measured size. On success the photo becomes
            // tappable and opens a dialog with its bitmap. On failure a person icon is shown and
            // no tap listener is set.
            Picasso.get()
                    .load(items.get(position).getImage_Url()).fit()
                    .into(holder.facultyImg, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.facultyImg.setOnClickListener((v) -> {
                                this.openImageDialog(holder, v);
                            });
                        }

                        @Override
                        public void onError(Exception e) {
                            holder.facultyImg.setImageResource(R.drawable.ic_outline_person_outline_24);
                        }

                        private void openImageDialog(FacultyViewHolder holder, View view) {
                            // Reached only from onSuccess, so the view holds the image Picasso
                            // just loaded, read here as a BitmapDrawable.
                            Bitmap bitmap = ((BitmapDrawable) holder.facultyImg.getDrawable()).getBitmap();
                            new ImageDialog(FacultyAreaActivity.this, bitmap);
                        }
                    });
        }


        /**
         * Looks up the card's views once for each holder, so binding does not search the layout
         * again.
         */
        class FacultyViewHolder extends RecyclerView.ViewHolder {
            TextView name, dept, cabin, email;
            ImageView facultyImg, emailIcon, home;

            FacultyViewHolder(View itemView) {
                super(itemView);

                name = itemView.findViewById(R.id.name);
                dept = itemView.findViewById(R.id.dept);
                email = itemView.findViewById(R.id.e_mail);
                cabin = itemView.findViewById(R.id.cabin);
                facultyImg = itemView.findViewById(R.id.faculty_img);
                emailIcon = itemView.findViewById(R.id.email_icon);
                home = itemView.findViewById(R.id.home);
            }
        }
    }
}
