/*
 * Shows a PDF stored in Firebase Storage as AC.pdf inside a PDFView, with an optional banner ad.
 * onCreate asks Storage for a download URL only when NetworkUtils reports a connection. The
 * success listener passes the URI to loadPdfFromUri, which hands its string form to loadPdf.
 * loadPdf opens the stream on a background thread and gives it to the PDFView on the main thread.
 * The "show_ads" preference, which defaults to true, decides whether any ad is requested.
 */
package com.telvivo.vitap;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.telvivo.vit_ap.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.storage.FirebaseStorage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class CalenderActivity extends AppCompatActivity {

    private PDFView pdfView;
    private ProgressBar progressBar;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac);
        // Ads load only while the preference is true or unset; when it is false the AdView gets no
        // request.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("show_ads", true)) {
            MobileAds.initialize(this, status -> {
            });
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        // The back card runs the default back handling through goBack, the same as the system back
        // key.
        findViewById(R.id.back_card).setOnClickListener(v -> {
            this.goBack(v);

        });
        pdfView = findViewById(R.id.pdf);
        progressBar = findViewById(R.id.loading);
        // Without a connection only a toast appears; no download is tried and the progress bar
        // keeps showing.
        if (NetworkUtils.isNetworkConnected(this)) {
            FirebaseStorage.getInstance().getReference().child("AC.pdf").getDownloadUrl().addOnSuccessListener((uri) -> {
                this.loadPdfFromUri(uri);
            });
        } else {
            Toast.makeText(this, "No connection", Toast.LENGTH_SHORT).show();
        }

    }

    private void goBack(View view) {
        super.onBackPressed();
    }

    private void loadPdf(String path) {
        // A one-slot array lets the anonymous AsyncTask store the stream in doInBackground and
        // read it in onPostExecute, since a captured local must be effectively final.
        InputStream[] inputStream = new InputStream[1];

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                URL url = null;
                try {
                    url = new URL(path);
                    // Opening the connection is network work, so it happens here on the background
                    // thread rather than on the main thread.
                    inputStream[0] = FirebasePerfUrlConnection.openStream(url);
                } catch (IOException e) {
                    // On IOException the slot stays null, and onPostExecute tells the user.
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The bar is hidden before the null check, so it also goes away when the stream
                // could not be opened.
                progressBar.setVisibility(View.GONE);
                if (inputStream[0] == null) {
                    Toast.makeText(CalenderActivity.this, "No connection", Toast.LENGTH_SHORT).show();
                    return;
                }
                pdfView.fromStream(inputStream[0]).load();
            }
        }.execute();
    }


    /**
     * The Storage URI becomes a string here because loadPdf builds a java.net.URL from text.
     */
    private void loadPdfFromUri(Uri uri) {
        String path = uri.toString();
        loadPdf(path);
    }


}
