// A stand-in for Firebase Authentication's FirebaseUser (firebase-auth is not served here): the
// user the FirebaseAuth stand-in signed in, with only the members the app calls.
package com.google.firebase.auth;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;
    private final String providerId;

    FirebaseUser(String uid, String email, String displayName, String providerId) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.providerId = providerId;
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

    /** The stand-in's accounts have no picture. */
    public Uri getPhotoUrl() {
        return null;
    }

    public String getProviderId() {
        return providerId;
    }

    /** Reads the user again: with no backend here the kept user is already current. */
    public Task<Void> reload() {
        return Tasks.forResult(null);
    }
}
