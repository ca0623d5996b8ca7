package app.paymentplan

import app.payments.PaymentCallOutScreenState
import app.payments.PaymentResult
import com.obletro.core.base.ScreenState

/**
 * The outcome of a purchase set on the state, loading and processing ended: kind 0 on the payment
 * plan's state, kind 1 on the call-out's.
 */
class PaymentPlanReducer<S : ScreenState>(
    private val result: PaymentResult,
    private val kind: Int = 0,
) : (S) -> S {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(currentState: S): S {
        if (kind == 1) return (currentState as PaymentCallOutScreenState).copy(
            isFetchingData = false,
            isProcessing = false,
            paymentResult = result
        ) as S
        return (currentState as PaymentPlanState).copy(
            isFetchingData = false,
            isProcessing = false,
            paymentResult = result
        ) as S
    }
}
