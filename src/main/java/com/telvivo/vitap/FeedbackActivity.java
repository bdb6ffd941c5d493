/*
 * Collects a star rating and free text, and on the send button checks sign-in and non-empty text
 * before writing. The click handler copies the text, email and key into fields and shows the
 * progress dialog; sendFeedback then reads those fields, so they must be set first. The rating bar
 * listener keeps the rating field current. One reused snackbar reports every outcome, and a dialog
 * offers sign-in when no user is signed in.
 */
package com.telvivo.vitap;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.telvivo.vit_ap.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Date;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Lets a signed-in user send a star rating and text. Each entry is stored under Feedback/<display
 * name, or account id without one>/<push id>.
 */
public class FeedbackActivity extends AppCompatActivity {
    private EditText editText;
    private Snackbar snackbar;
    private ProgressDialog progressDialog;
    private String email;
    private String userKey;
    private String feedback;
    /**
     * Matches the bar's starting value set in onCreate, so a send without touching the bar stores
     * 3.5.
     */
    private float rating = 3.5f;
    private DatabaseReference dbref;

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate, so the snackbar already exists; the check repeats whenever
        // the screen becomes visible again.
        if (!NetworkUtils.isNetworkConnected(this)) {
            snackbar.setText("Can't connect to internet");
            snackbar.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        editText = findViewById(R.id.feedbacktext);
        progressDialog = new ProgressDialog(this);
        snackbar = Snackbar.make(editText, "Thank you for being with us", 3000);
        ImageView imageView = findViewById(R.id.feedback_img);
        imageView.setImageTintList(null);
        MaterialRatingBar ratingBar = findViewById(R.id.rating_bar);
        ratingBar.setRating(3.5f);
        ratingBar.setOnRatingChangeListener((ratingBar1, rating1) -> {
            this.rating = rating1;
            // Runs on every change: for example, 4.0 opens the store listing and 3.5 does not, and
            // the new rating is kept in either case.
            if (rating1 > 3.5) {
                Toast.makeText(this, "Please Rate us on play store", Toast.LENGTH_SHORT
                ).show();
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.telvivo.vit_ap"));
                startActivity(intent);
            }
        });
        CardView backCard = findViewById(R.id.back_card);
        backCard.setOnClickListener(v -> super.onBackPressed());
        dbref = FirebaseDatabase.getInstance().getReference().child("Feedback");
        // Read once here; the click handler keeps this value, so a user who signs in through
        // SignInActivity is seen only after this activity is created again.
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        View button = findViewById(R.id.btn_feedback);
        button.setOnClickListener(v -> {
            if (currentUser != null) {
                feedback = editText.getText().toString();
                email = currentUser.getEmail();
                // The display name, not the account id, becomes the database key; an account
                // without one is keyed by its id.
                userKey = currentUser.getDisplayName() != null ? currentUser.getDisplayName() : currentUser.getUid();
                // The text isn't trimmed, so spaces alone count as feedback.
                if (!feedback.isEmpty()) {
                    // The dialog is shown first, so sendFeedback's outcome dismisses it.
                    progressDialog.setMessage("Sending feedback...");
                    progressDialog.show();
                    // Because the dialog is cancelable, back dismisses it, but the write still
                    // goes ahead.
                    progressDialog.setCancelable(true);
                    sendFeedback();
                } else {
                    snackbar.setText("Please provide feedback");
                    snackbar.show();
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("SIGN IN !");
                builder.setMessage("You need to Sign-in inorder to send feedback\n\nDo you want to Sign-in?");
                builder.setCancelable(true);
                builder.setNegativeButton("No", (dialog, id) -> dialog.cancel());
                builder.setPositiveButton("Yes", (dialog, id) -> {
                    Intent intent = new Intent(this, SignInActivity.class);
                    startActivity(intent);
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

    }

    /**
     * When offline, nothing is written and the user is told so.
     */
    public void sendFeedback() {
        if (NetworkUtils.isNetworkConnected(this)) {
            try {
                // HH is a 24-hour clock.
                String time = DateFormat.format("dd-MM-yyyy HH:mm:ss", new Date()).toString();
                // push() makes a new unique child on each call, so repeated sends from one user
                // add entries instead of replacing earlier ones.
                DatabaseReference mChildDatabaseReference = dbref.child(userKey).push();
                mChildDatabaseReference.child("Email").setValue(email);
                mChildDatabaseReference.child("Rating").setValue(rating);

                mChildDatabaseReference.child("Time").setValue(time);
                // Only this last write's result is listened to; the three writes above are issued
                // without listeners, so success here says nothing about them.
                mChildDatabaseReference.child("Feedback").setValue(feedback).addOnSuccessListener(aVoid -> {
                    snackbar.setText("Thank you for being with us");
                    snackbar.show();
                    editText.getText().clear();
                    progressDialog.dismiss();
                }).addOnFailureListener(e -> {
                    snackbar.setText("Can't send feedback\nplease try agian");
                    snackbar.show();
                    progressDialog.dismiss();
                });
            } catch (Exception e) {
                // Catches only exceptions thrown while the writes are being issued; a rejected
                // write arrives through the failure listener instead.
                Toast.makeText(this, "ERROR : " + e, Toast.LENGTH_SHORT).show();
                Log.e("err", e.toString());
                progressDialog.dismiss();
            }
        } else {
            // The click handler already showed the dialog, so it has to be dismissed on this path
            // too.
            progressDialog.dismiss();
            snackbar.setText("Can't connect to internet");
            snackbar.show();
        }
    }


}
