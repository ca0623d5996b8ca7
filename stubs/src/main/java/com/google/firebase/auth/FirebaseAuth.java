// Stand-in for firebase-auth's FirebaseAuth (firebase-auth is not served here). There is no
// Firebase authentication backend on this host: no user is ever signed in, and every sign-in fails
// with FirebaseApiNotAvailableException, as a device without the service would.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null: always null here. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseApiNotAvailableException(
                "Firebase Authentication is not available (" + credential.getProvider() + ")"));
    }

    public void signOut() {
    }
}
