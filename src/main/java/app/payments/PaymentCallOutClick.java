/*
 * Click handler bound to a PaymentCallOutActivity: invoke sends one action to the activity's view
 * model and returns unit. kind chooses the action: CallOutActions.ChoiceOne for 0,
 * CallOutClickAction.INSTANCE for 1 and CallOutActions.ChoiceFive otherwise.
 */
package app.payments;

import com.obletro.payments.callout.PaymentCallOutActivity;

import kotlin.jvm.functions.Function0;

public final class PaymentCallOutClick implements Function0 {
    public final int kind;
    public final PaymentCallOutActivity activity;

    public PaymentCallOutClick(PaymentCallOutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        p7.z_2 unit = p7.z_2.a;
        PaymentCallOutActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int stable = PaymentCallOutActivity.stable;
                // The view model is fetched from the activity on every click rather than stored.
                activity.getViewModel().onAction(CallOutActions.ChoiceOne);
                return unit;
            }
            case 1: {
                int stable = PaymentCallOutActivity.stable;
                activity.getViewModel().onAction(CallOutClickAction.INSTANCE);
                return unit;
            }
            // Every kind other than 0 or 1, negative values included, ends here.
            default: {
                int stable = PaymentCallOutActivity.stable;
                activity.getViewModel().onAction(CallOutActions.ChoiceFive);
                return unit;
            }
        }
    }
}
