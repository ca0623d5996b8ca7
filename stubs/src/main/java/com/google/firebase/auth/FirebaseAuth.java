// A stand-in for Firebase Authentication's FirebaseAuth (firebase-auth is not served on Maven
// here), with only the members the app calls. There is no Firebase backend: signing in with a
// credential answers with a user made from the account of the sign-in services' stand-in
// (stubs.signin.SignInServices), and keeps it as the current user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import stubs.signin.SignInServices;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in the stand-in's account with the provider's credential; fails when the run gives none. */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        SignInServices.Account account = SignInServices.account();
        if (account == null || credential.getAccessToken().isEmpty()) {
            return Tasks.forException(new FirebaseException("The supplied auth credential is malformed or has expired."));
        }
        FirebaseUser user = new FirebaseUser(account.id("firebase"), account.email, account.name, credential.getProvider());
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
