/*
 * A no-argument callback that sends one fixed event to the PaymentViewModel: ThemeSelection for
 * kind 0 and BackEvent for any other kind.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    /**
     * Chosen at construction and never changed, so each instance always sends the same event.
     */
    public final int kind;
    public final PaymentViewModel owner;

    public DispatchAction(PaymentViewModel paymentViewModel, int kind) {
        this.kind = kind;
        this.owner = paymentViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.dispatchAction(ThemeSelection.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.owner.dispatchAction(BackEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
