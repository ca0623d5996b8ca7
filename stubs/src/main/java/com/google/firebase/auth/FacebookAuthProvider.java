// A stand-in for Firebase Authentication's FacebookAuthProvider (firebase-auth is not served
// here): turns a Facebook access token into a credential for the FirebaseAuth stand-in.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(PROVIDER_ID, accessToken);
    }
}
