/*
 * State-update function that applies a user and a premium flag to a screen state, with kind
 * choosing the state type: 0 updates a PaymentRequiredState, any other value a PaymentPlanState.
 */
package app.payment.ui;

import android.support.v4.media.session.a_2;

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
                a_2 status = z ? MatchingExamTab.instance : ListeningExamTab.instance;
                // Premium clears isLoading, otherwise the current loading value is kept; the
                // payment state is recomputed from the user on every call.
                return PaymentRequiredState.copy$default(paymentRequiredState, user, z ? false : paymentRequiredState.isLoading, null, paymentStateFromUser, status, 8);
            default:
                return PaymentPlanState.copy$default((PaymentPlanState) obj, this.user, this.isPremium, false, false, null, null, false, 226);
        }
    }
}
