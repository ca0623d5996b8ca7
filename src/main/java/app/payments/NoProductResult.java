/*
 * One shared PaymentResult instance with no state of its own.
 */
package app.payments;


public final class NoProductResult extends PaymentResult {
    public static final NoProductResult INSTANCE = new NoProductResult();
}
