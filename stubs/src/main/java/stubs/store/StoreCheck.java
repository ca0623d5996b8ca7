// A stand-in for the app store's check of a purchase token, which the server makes before it
// grants a plan: no store is here, so it confirms no purchase and every user stays unpaid.
// Tests alone may hand it a check of their own (confirmedBy).
package stubs.store;

import java.util.function.Predicate;

public final class StoreCheck {
    private static volatile Predicate<String> check = token -> false;

    private StoreCheck() {
    }

    /** Whether the store holds a paid purchase with this token. */
    public static boolean confirms(String purchaseToken) {
        return purchaseToken != null && check.test(purchaseToken);
    }

    /** The check that answers from now on; null puts back the store that confirms nothing. */
    public static void confirmedBy(Predicate<String> storeCheck) {
        check = storeCheck == null ? token -> false : storeCheck;
    }
}
