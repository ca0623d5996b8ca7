// A stand-in for Firebase Authentication's AuthCredential (firebase-auth is not served here): a
// provider's access token that the FirebaseAuth stand-in signs in with.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    private final String accessToken;

    AuthCredential(String provider, String accessToken) {
        this.provider = provider;
        this.accessToken = accessToken == null ? "" : accessToken;
    }

    public String getProvider() {
        return provider;
    }

    String getAccessToken() {
        return accessToken;
    }
}
