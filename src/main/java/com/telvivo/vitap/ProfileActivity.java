/*
 * Profile screen for the signed-in Firebase user. onCreate shows the app version and opens
 * SignInActivity when no user is signed in; otherwise it fills in the photo, email and name, wires
 * the buttons and animates the views. Sign-out is confirmed through a Snackbar, signs out of
 * Google Sign-In and then Firebase, clears the IsAdmin preference and returns to MainActivity.
 * Deleting the account is confirmed through a dialog, clears IsAdmin, deletes the Firebase user,
 * and on success logs an analytics event and opens MainActivity.
 */
package com.telvivo.vitap;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ui.PackageInfoHelper;

import com.telvivo.vit_ap.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.squareup.picasso.Picasso;

public class ProfileActivity extends AppCompatActivity {

    /**
     * Read once in onCreate and reused later by the delete-confirmation handlers.
     */
    private FirebaseUser user;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profil);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // Not cancelable, so it stays up until onDeleteAccountComplete dismisses it when deletion
        // finishes.
        progressDialog.setCancelable(false);

        ImageView back = findViewById(R.id.profile_bng_illu);
        back.setImageTintList(null);

        PackageInfoHelper packageInfoHelper = new PackageInfoHelper(this);
        String version = packageInfoHelper.getVersionName();
        ((TextView) findViewById(R.id.version_text)).setText("Version : " + version);

        user = FirebaseAuth.getInstance().getCurrentUser();

        // The early return skips all view setup, so with no user the buttons are never wired.
        if (user == null) {
            startActivity(new Intent(this, SignInActivity.class));
            return;
        }

        ImageView userimage = findViewById(R.id.userimage);

        // The tint is cleared only above API 21; on older versions the image is made INVISIBLE,
        // which keeps its layout space.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
            userimage.setImageTintList(null);
        }else{
            userimage.setVisibility(View.INVISIBLE);
        }

        TextView userEmailText = findViewById(R.id.useremail);
        TextView userNameText = findViewById(R.id.username);
        Button signout = findViewById(R.id.sigout);
        Button delete = findViewById(R.id.delete_acc);
        Button feedback = findViewById(R.id.feedback);
        CardView back_card = findViewById(R.id.back_card);
        CardView share_card = findViewById(R.id.share_card);

        back_card.setOnClickListener(this::goBack);
        share_card.setOnClickListener(this::onShareClicked);
        feedback.setOnClickListener(this::openFeedback);
        signout.setOnClickListener(this::onSignOutClicked);
        delete.setOnClickListener(this::confirmDeleteAccount);

        Uri photoUrl = user.getPhotoUrl();
        String mail = user.getEmail();
        String name = user.getDisplayName();

        // The Firebase user's photo URI goes straight to Picasso; the email and name are shown as
        // plain text.
        Picasso.get().load(photoUrl).into(userimage);
        userEmailText.setText(mail);
        userNameText.setText(name);

        // One Animation instance is started on five views, so they all slide in together.
        Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slid_up2);
        userEmailText.startAnimation(slideUp);
        userNameText.startAnimation(slideUp);
        signout.startAnimation(slideUp);
        delete.startAnimation(slideUp);
        feedback.startAnimation(slideUp);

    }

    private void onSignOutClicked(View view) {
        // The confirmation stays up for 10000 ms, and signOut runs only if the "Yes" action is
        // tapped within that time.
        Snackbar snackbar = Snackbar.make(view, "Are sure want to sign-out", 10000);
        snackbar.show();
        snackbar.setActionTextColor(Color.parseColor("#2FC1EE"));
        snackbar.setAction("Yes", this::signOut);
    }

    private void goBack(View view) {
        super.onBackPressed();
    }

    private void onShareClicked(View view) {
        shareApp();
    }

    private void openFeedback(View view) {
        startActivity(new Intent(this, FeedbackActivity.class));
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void confirmDeleteAccount(View view) {
        showDeleteConfirmation(user.getDisplayName());
    }

    /**
     * The task's result is not checked, so Firebase sign-out, the IsAdmin reset and the return to
     * MainActivity happen whatever the Google sign-out outcome.
     */
    private void onSignOutComplete(Task<Void> task) {

        PreferenceManager.getDefaultSharedPreferences(ProfileActivity.this)
                .edit().putBoolean("IsAdmin", false).apply();
        FirebaseAuth.getInstance().signOut();
        Intent intent = new Intent(getBaseContext(), MainActivity.class);
        Toast.makeText(this.getBaseContext(), "Signed out", Toast.LENGTH_LONG).show();
        // CLEAR_TOP together with finish() removes this screen from the back stack, so back from
        // MainActivity cannot return to the profile.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void signOut(View v) {

        // Built with the same options as in SignInActivity, so the client signs out of the same
        // Google account session.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail().build();

        GoogleSignInClient client = GoogleSignIn.getClient(this.getBaseContext(), gso);
        client.signOut().addOnCompleteListener(this, this::onSignOutComplete);
    }

    /**
     * The display name is passed through to deleteAccount only so it can be logged as analytics
     * data on success.
     */
    public void showDeleteConfirmation(String displayName) {
        new MaterialAlertDialogBuilder(this)
                .setTitle("Account delete")
                .setMessage("Do you want delete account and your data ?\n*This action can't undo.")
                .setNegativeButton("No", (dialog, which) -> dismissDialog(dialog, which))
                .setPositiveButton("Yes", (dialog, which) -> deleteAccount(displayName, dialog, which))
                .show();
    }

    private void onDeleteAccountComplete(String displayName, DialogInterface dialog, Task<Void> task) {
        progressDialog.dismiss();
        if (task.isSuccessful()) {

            Bundle bundle = new Bundle();
            // The deletion is recorded as a JOIN_GROUP event, with the group id marking it as a
            // deleted account and the user's display name as the item name.
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, displayName);
            bundle.putString(FirebaseAnalytics.Param.GROUP_ID, "Deleted acc");
            FirebaseAnalytics.getInstance(ProfileActivity.this).logEvent(FirebaseAnalytics.Event.JOIN_GROUP, bundle);
            Toast.makeText(this, "Account deleted", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(ProfileActivity.this, MainActivity.class));
        } else {
            dialog.dismiss();
            // getException is read only in the failure branch of a completed task.
            Log.e("Account dlt", task.getException().toString());
            Toast.makeText(this, "Can't delete account :  " + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void deleteAccount(String displayName, DialogInterface dialog, int which) {
        progressDialog.show();

        // IsAdmin is cleared before delete is called, so it stays false even if the deletion then
        // fails.
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit().putBoolean("IsAdmin", false).apply();

        user.delete().addOnCompleteListener(task -> onDeleteAccountComplete(displayName, dialog, task));
    }

    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Fixed share text containing the store listing address of the app.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "VIT-AP android app for  Amaravati campus\n\nApp will help students with their routine academic activities in the campus.\n\nCheck out the App at:\nhttps://play.google.com/store/apps/details?id=com.telvivo.vit_ap");
        sendIntent.setType("text/plain");
        // A null chooser title leaves the system to use its default heading.
        startActivity(Intent.createChooser(sendIntent, null));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
