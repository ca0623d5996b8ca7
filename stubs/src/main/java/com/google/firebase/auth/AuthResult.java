// A stand-in for Firebase Authentication's AuthResult (firebase-auth is not served here): the
// result of the FirebaseAuth stand-in's sign-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
