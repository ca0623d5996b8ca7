// Stand-in for firebase-auth's FirebaseUser (firebase-auth is not served here): a signed-in user.
package com.google.firebase.auth;

import android.net.Uri;
import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();

    /** Deletes this user from the authentication backend. */
    public abstract Task<Void> delete();
}
