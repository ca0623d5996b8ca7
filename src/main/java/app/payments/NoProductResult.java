/*
 * One shared ComposeUtils instance with no state of its own.
 */
package app.payments;

import animatedcontent.ComposeUtils;

public final class NoProductResult extends ComposeUtils {
    public static final NoProductResult INSTANCE = new NoProductResult();
}
