/*
 * State-update function that applies a user and a premium flag to a screen state, with kind
 * choosing the state type: 0 updates a PaymentRequiredState, any other value a PaymentPlanState.
 */
package app.payment.ui;

import com.obletro.core_domain.user_domain.AIAppUserPaymentState;
import com.obletro.core_domain.user_domain.User;

import app.paymentplan.PaymentPlanState;

import kotlin.jvm.functions.Function1;

public final class UserPaymentStateUpdate implements Function1 {
    public final boolean isPremium;
    public final int kind;
    public final User user;

    public UserPaymentStateUpdate(User user, boolean z, int i) {
        this.kind = i;
        this.user = user;
        this.isPremium = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentRequiredState paymentRequiredState = (PaymentRequiredState) obj;
                AIAppUserPaymentState.Companion companion = AIAppUserPaymentState.Companion;
                User user = this.user;
                AIAppUserPaymentState paymentStateFromUser = companion.getPaymentStateFromUser(user);
                boolean z = this.isPremium;
                // Premium users get the MatchingExamTab status, whose string form is Success;
                // others get ListeningExamTab, shown as Idle.
                PaymentStatus status = z ? MatchingExamTab.instance : ListeningExamTab.instance;
                // Premium clears isLoading, otherwise the current loading value is kept; the
                // payment state is recomputed from the user on every call.
                return paymentRequiredState.copy(z ? false : paymentRequiredState.isLoading(), user, paymentRequiredState.getFetchingProductsFailed(), paymentRequiredState.getProductDetails(), paymentStateFromUser, status, paymentRequiredState.getHideDialog(), paymentRequiredState.getDismissDialog(), paymentRequiredState.getHideBottomNav(), paymentRequiredState.getPaymentAvailable(), paymentRequiredState.getPaymentFailed(), paymentRequiredState.getPaymentCancelled(), paymentRequiredState.isPaid(), paymentRequiredState.getSubscriptionPaymentValidated());
            default:
                // The user and the payments flag are set, fetching and processing end (as the plans' view model does); the rest is kept.
                PaymentPlanState planState = (PaymentPlanState) obj;
                return planState.copy(this.user, planState.getLogo(), this.isPremium, false, false, planState.getProductDetails(), planState.getPaymentResult(), planState.getFetchingProductsFailed());
        }
    }
}
