// A stand-in for the app store's check of a purchase token, which the server makes before it
// grants a plan: no store is here, so it confirms no purchase and every user stays unpaid.
// Nothing in the main code changes that; only test code in this package hands it another check.
package stubs.store;

import java.util.function.Predicate;

public final class StoreCheck {
    static final Predicate<String> NONE = token -> false;

    /** The store's answer for a purchase token. */
    static volatile Predicate<String> check = NONE;

    private StoreCheck() {
    }

    /** Whether the store holds a paid purchase with this token. */
    public static boolean confirms(String purchaseToken) {
        return purchaseToken != null && check.test(purchaseToken);
    }
}
