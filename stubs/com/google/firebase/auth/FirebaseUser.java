// Stand-in for Firebase Auth's FirebaseUser (not served here): a registered account.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseUser {

    private final FirebaseAuth auth;
    private final String idToken;
    private final String email;
    private final String displayName;
    private final Uri photoUrl;
    private final String uid = UUID.randomUUID().toString();

    FirebaseUser(FirebaseAuth auth, String idToken, String email, String displayName, Uri photoUrl) {
        this.auth = auth;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    /** Removes the account and signs it out. */
    public Task<Void> delete() {
        auth.accounts.remove(idToken);
        if (auth.currentUser == this) auth.signOut();
        // Always succeeds at once, unlike Firebase, which can fail when the sign-in is not recent.
        return Tasks.forResult(null);
    }
}
