// Stand-in for firebase-auth's FacebookAuthProvider (firebase-auth is not served here): wraps a
// Facebook access token as a credential.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new FacebookAuthCredential(accessToken);
    }

    static final class FacebookAuthCredential extends AuthCredential {
        final String accessToken;

        FacebookAuthCredential(String accessToken) {
            this.accessToken = accessToken;
        }

        @Override
        public String getProvider() {
            return PROVIDER_ID;
        }
    }
}
