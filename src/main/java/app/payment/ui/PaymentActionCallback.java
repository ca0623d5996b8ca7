/*
 * Click callback bound to an AIAppPaymentActivity that forwards one fixed action to its payment
 * view model and returns Unit.
 */
package app.payment.ui;

import com.obletro.ai.payments.AIAppPaymentActivity;

import app.lang.UnitValue;

import kotlin.jvm.functions.Function0;

public final class PaymentActionCallback implements Function0 {
    public final AIAppPaymentActivity activity;
    public final int kind;

    public PaymentActionCallback(AIAppPaymentActivity aIAppPaymentActivity, int i) {
        this.kind = i;
        this.activity = aIAppPaymentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        AIAppPaymentActivity aIAppPaymentActivity = this.activity;
        // Kind 0 sends BuyClicked, kind 1 sends CloseClicked and any other value sends
        // RetryClicked; the view model is looked up from the activity on every call rather than
        // captured.
        switch (this.kind) {
            case 0:
                int i = AIAppPaymentActivity.STABLE;
                aIAppPaymentActivity.getPaymentViewModel().onAction(BuyClicked.INSTANCE);
                break;
            case 1:
                int i2 = AIAppPaymentActivity.STABLE;
                aIAppPaymentActivity.getPaymentViewModel().onAction(CloseClicked.INSTANCE);
                break;
            default:
                int i3 = AIAppPaymentActivity.STABLE;
                aIAppPaymentActivity.getPaymentViewModel().onAction(RetryClicked.INSTANCE);
                break;
        }
        return unit;
    }
}
