// A stand-in for the Google and Facebook sign-in services, which are not here and are not rebuilt.
// It answers in their place with an account made from what the run gives: the name and e-mail in
// the system properties english_b1.signin_name and english_b1.signin_email. With no e-mail the
// user is taken to have cancelled; english_b1.signin_refuse (a Google status code) refuses.
// Its answers are the data the real libraries read back: the result of Google's sign-in activity
// for GoogleSignIn.getSignedInAccountFromIntent, and that of Facebook's login activity for
// LoginManager / CallbackManager. The Firebase auth stand-in signs in with the same account.
package stubs.signin;

import android.content.Intent;
import android.os.Bundle;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public final class SignInServices {
    public static final String NAME_PROPERTY = "english_b1.signin_name";
    public static final String EMAIL_PROPERTY = "english_b1.signin_email";
    public static final String REFUSE_PROPERTY = "english_b1.signin_refuse";

    /** The extras under which Google's sign-in activity returns its account and its status. */
    private static final String GOOGLE_ACCOUNT = "googleSignInAccount";
    private static final String GOOGLE_STATUS = "googleSignInStatus";

    private SignInServices() {
    }

    /** The account the run gives, or null when it gives no e-mail. */
    public static Account account() {
        String email = System.getProperty(EMAIL_PROPERTY, "").trim();
        if (email.isEmpty()) {
            return null;
        }
        String name = System.getProperty(NAME_PROPERTY, "").trim();
        return new Account(name.isEmpty() ? email.substring(0, Math.max(email.indexOf('@'), 0)) : name, email);
    }

    /** What Google's sign-in activity returns: the account, or the status of a cancel or refusal. */
    public static Intent googleResult() {
        Intent data = new Intent();
        String refuse = System.getProperty(REFUSE_PROPERTY, "").trim();
        Account account = account();
        if (!refuse.isEmpty()) {
            int code = Integer.parseInt(refuse);
            return data.putExtra(GOOGLE_STATUS, new Status(code, GoogleSignInStatusCodes.getStatusCodeString(code)));
        }
        if (account == null) {
            return data.putExtra(GOOGLE_STATUS, new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        }
        GoogleSignInAccount google = GoogleSignInAccount.zaa(account.id("google"), null, account.email,
                account.name, account.givenName(), account.familyName(), null, Long.MAX_VALUE / 1000,
                account.id("google"), new HashSet<>());
        return data.putExtra(GOOGLE_ACCOUNT, google);
    }

    /**
     * What Facebook's login activity returns for the request in the intent that started it: a token
     * for the account with the permissions asked, or a cancel when the run gives no account.
     */
    public static Intent facebookResult(Intent started) {
        Bundle extras = started.getBundleExtra(LoginFragment.REQUEST_KEY);
        LoginClient.Request request = extras == null ? null : extras.getParcelable(LoginFragment.EXTRA_REQUEST);
        Account account = account();
        LoginClient.Result result;
        if (account == null || request == null) {
            result = LoginClient.Result.createCancelResult(request, "User canceled log in.");
        } else {
            AccessToken token = new AccessToken("standin-" + account.id("facebook"), request.getApplicationId(),
                    account.id("facebook"), request.getPermissions(), List.of(), List.of(),
                    AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(Long.MAX_VALUE / 2), new Date(), null);
            result = LoginClient.Result.createTokenResult(request, token);
        }
        return new Intent().putExtra(LoginFragment.RESULT_KEY, result);
    }

    /** The person behind the stand-in's sign-ins. */
    public static final class Account {
        public final String name;
        public final String email;

        Account(String name, String email) {
            this.name = name;
            this.email = email;
        }

        /** The account's id at a service: the same e-mail gives the same id in every run. */
        public String id(String service) {
            try {
                byte[] hash = MessageDigest.getInstance("SHA-256")
                        .digest((service + ":" + email.toLowerCase()).getBytes(StandardCharsets.UTF_8));
                StringBuilder id = new StringBuilder();
                for (int i = 0; i < 10; i++) {
                    id.append(String.format("%02d", (hash[i] & 0xff) % 100));
                }
                return id.toString();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }

        String givenName() {
            int space = name.indexOf(' ');
            return space < 0 ? name : name.substring(0, space);
        }

        String familyName() {
            int space = name.indexOf(' ');
            return space < 0 ? null : name.substring(space + 1);
        }
    }
}
