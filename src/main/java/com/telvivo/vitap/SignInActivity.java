/*
 * Signs users in with Google and then with Firebase Auth. onCreate initializes OneSignal and
 * builds a GoogleSignInClient that requests an ID token and the email. The sign-in button checks
 * the network, launches the Google intent with request code 234 and shows a progress dialog.
 * onActivityResult swaps the Google account's ID token for a Firebase credential. After sign-in
 * succeeds, checkAdminStatus reads the "Admins" node of the Realtime Database, setting IsAdmin
 * when a child value equals the user's email, and opens MainActivity whether that read succeeds or
 * is cancelled.
 */
package com.telvivo.vitap;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.PackageInfoHelper;

import com.telvivo.vit_ap.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.onesignal.OneSignal;

import java.util.Objects;

public class SignInActivity extends AppCompatActivity {

    /**
     * Set in onCreate, which runs before onStart reads it.
     */
    private FirebaseAuth auth;
    private GoogleSignInClient googleSignInClient;
    /**
     * Shown when the Google intent is launched; dismissed on each failure branch and once the
     * admin check ends.
     */
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);
        Button skipbtn = findViewById(R.id.skipbtn);
        progressDialog = new ProgressDialog(this);
        skipbtn.setOnClickListener(this::skipSignIn);
        PackageInfoHelper packageInfoHelper = new PackageInfoHelper(this);
        String version = packageInfoHelper.getVersionName();
        ((TextView) findViewById(R.id.version_text)).setText("Version : " + version);

        // Verbose logging to logcat, with no on-screen log alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        auth = FirebaseAuth.getInstance();

        // The ID token requested here is what firebaseAuthWithGoogle turns into a Firebase
        // credential; without requestIdToken getIdToken would have nothing to return.
        googleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        );

        findViewById(R.id.signin).setOnClickListener(this::onSignInClicked);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A user who is already signed in never sees this screen and goes straight to
        // MainActivity.
        if (auth.getCurrentUser() != null) { // User is logged in
            finish();
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    private void onFirebaseSignIn(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // After a successful credential sign-in, getCurrentUser returns the account that just
            // signed in.
            FirebaseUser userSigned = FirebaseAuth.getInstance().getCurrentUser();
            String email = userSigned.getEmail();
            checkAdminStatus(email);
        } else {
            progressDialog.dismiss();
            // If sign in fails, display a message to the user
            Toast.makeText(SignInActivity.this,
                    "Authentication failed.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    public void firebaseAuthWithGoogle(GoogleSignInAccount account) {
        // Only the Google ID token is used; the access-token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
        auth.signInWithCredential(credential).addOnCompleteListener(this, this::onFirebaseSignIn);
    }

    // Marks the user as admin when the email is listed under "Admins", then opens the main screen.
    private void checkAdminStatus(String email) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
        databaseReference.child("Admins").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Children are compared in order as strings, and the loop stops at the first exact
                // match. If nothing matches, IsAdmin is left as it was rather than being set to
                // false.
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    Object value = ds.getValue();
                    // A child with a null value makes this throw before later children are
                    // checked.
                    Objects.requireNonNull(value);
                    String emails = value.toString();

                    if (emails.equals(email)) {
                        PreferenceManager.getDefaultSharedPreferences(SignInActivity.this)
                                .edit().putBoolean("IsAdmin", true).apply();
                        break;
                    }
                }

                // The dialog is dismissed and MainActivity opened whether or not the email
                // matched.
                progressDialog.dismiss();
                startActivity(new Intent(SignInActivity.this, MainActivity.class));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                progressDialog.dismiss();
                startActivity(new Intent(SignInActivity.this, MainActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back on this screen ends the whole process instead of returning to an earlier activity.
        System.exit(0);
        finishAffinity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Launched with sign in Intent...
        if (requestCode == 234) {
            // 234 is the request code that launchSignIn starts the Google intent with.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // getResult(ApiException.class) rethrows the sign-in failure as an ApiException, which
            // the catch below reports to the user.
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                // Google Sign In failed, update UI appropriately
                Toast.makeText(SignInActivity.this, "ERROR CODE " + e.getMessage(), Toast.LENGTH_SHORT).show();
                // Both toasts are queued; the progress dialog is then dismissed so the user can
                // try again.
                Toast.makeText(SignInActivity.this, "Login failed\nPlease try again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Used as the Snackbar action: it repeats the network check and shows a toast, not another
     * Snackbar, when still offline.
     */
    private void retrySignIn(View view) {
        if (NetworkUtils.isNetworkConnected(this)) {
            launchSignIn();
            progressDialog.setMessage("Signing In...");
            progressDialog.show();

        } else {
            Toast.makeText(this, "Can't connect to network", Toast.LENGTH_SHORT).show();
        }
    }

    private void skipSignIn(View view) {
        startActivity(new Intent(this, MainActivity.class));
    }

    private void onSignInClicked(View view) {

        // The progress dialog is shown only when the network check passes and the Google intent is
        // launched.
        if (NetworkUtils.isNetworkConnected(this)) {
            launchSignIn();
            progressDialog.setMessage("Signing In...");
            progressDialog.show();

        } else {
            // The Snackbar stays for 10000 ms and offers retrySignIn as its action.
            Snackbar snackbar = Snackbar.make(view, "No Internet connection", 10000);
            snackbar.show();
            snackbar.setAction("Try again", this::retrySignIn);
            snackbar.setActionTextColor(Color.parseColor("#2FC1EE"));
        }
    }

    /**
     * Launches sign in flow using an intent from Google Authentication.
     */
    private void launchSignIn() {
        // The request code must match the check in onActivityResult, or the result is ignored.
        startActivityForResult(googleSignInClient.getSignInIntent(), 234);
    }
}
