package app.paymentplan

import app.payments.PaymentResult
import com.obletro.core.base.ScreenState

class PaymentPlanReducer(
    private val result: PaymentResult
) : (ScreenState) -> ScreenState {
    override fun invoke(currentState: ScreenState): ScreenState {
        return (currentState as PaymentPlanState).copy(
            isFetchingData = false,
            isProcessing = false,
            paymentResult = result
        )
    }
}
