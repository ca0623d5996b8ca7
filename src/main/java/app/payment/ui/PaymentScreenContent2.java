/*
 * Restart function for the plan details screen: it captures every argument of
 * UpgradeScreensKt.PlanDetails at construction and, when called with a Composer, calls PlanDetails
 * again with the same values.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;

import com.obletro.core_domain.user_domain.AIAppUserPaymentState;

import app.paymentplan.ProductPriceAndCurrency;
import compose.ComposeHelpers;

import kotlin.jvm.functions.Function1;

public final class PaymentScreenContent2 implements kotlin.jvm.functions.Function2 {
    public final AIAppUserPaymentState paymentState;
    public final ProductPriceAndCurrency leftState;
    public final ProductPriceAndCurrency rightState;
    public final boolean isLoading;
    public final int changedFlags;
    public final Long userId;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Function1 onAction;

    /**
     * The two ProductPriceAndCurrency arguments are stored as leftState and rightState in that
     * order and passed back to PlanDetails in the same order.
     */
    public PaymentScreenContent2(ProductPriceAndCurrency productPriceAndCurrency, ProductPriceAndCurrency productPriceAndCurrency2, AIAppUserPaymentState aIAppUserPaymentState, boolean z, Long l, boolean z2, kotlin.jvm.functions.Function0 function0, Function1 function1, int i) {
        this.leftState = productPriceAndCurrency;
        this.rightState = productPriceAndCurrency2;
        this.paymentState = aIAppUserPaymentState;
        this.isLoading = z;
        this.userId = l;
        this.isEnabled = z2;
        this.onClick = function0;
        this.onAction = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the low bit of the stored mask before updateChangedFlags, so a stored 6 goes in as
        // 7 and a stored 7 stays 7.
        int i = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
        AIAppUserPaymentState aIAppUserPaymentState = this.paymentState;
        boolean z = this.isLoading;
        Long l = this.userId;
        boolean z2 = this.isEnabled;
        kotlin.jvm.functions.Function0 function0 = this.onClick;
        Function1 function1 = this.onAction;
        UpgradeScreensKt.PlanDetails(this.leftState, this.rightState, aIAppUserPaymentState, z, l, z2, function0, function1, composer, i);
        return kotlin.Unit.INSTANCE;
    }
}
