/*
 * Empty final class with no fields or methods.
 */
package app.payment.ui;

public final class PaymentPlaceholder {
}
