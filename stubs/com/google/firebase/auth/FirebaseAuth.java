// Stand-in for Firebase Auth (not served here): accounts registered by a test or a try, kept in memory;
// signing in with a registered Google id token makes that account the current user.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {

    private static FirebaseAuth instance;
    final Map<String, FirebaseUser> accounts = new HashMap<>();
    FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** Drops every account and the signed-in user. */
    public static void reset() {
        instance = null;
    }

    public void registerAccount(String idToken, String email, String displayName, Uri photoUrl) {
        accounts.put(idToken, new FirebaseUser(this, idToken, email, displayName, photoUrl));
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user = accounts.get(credential.idToken);
        if (user == null) return Tasks.forException(new Exception("No account for this id token"));
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
        currentUser = null;
    }
}
