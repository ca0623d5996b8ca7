/*
 * One shared PaymentAction instance that carries no state.
 */
package app.payments;

public final class PaymentCallOutAction extends PaymentAction {
    public static final PaymentCallOutAction INSTANCE = new PaymentCallOutAction();
}
