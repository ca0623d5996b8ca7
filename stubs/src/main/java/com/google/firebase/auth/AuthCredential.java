// Stand-in for firebase-auth's AuthCredential (firebase-auth is not served here): a sign-in
// credential from an identity provider.
package com.google.firebase.auth;

public abstract class AuthCredential {
    /** The provider that issued this credential, such as "facebook.com". */
    public abstract String getProvider();
}
