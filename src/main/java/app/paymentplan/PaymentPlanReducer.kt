package app.paymentplan

import app.payments.PaymentStatusResult
import com.obletro.core.base.ScreenState

class PaymentPlanReducer(
    private val result: PaymentStatusResult
) : (ScreenState) -> ScreenState {
    override fun invoke(currentState: ScreenState): ScreenState {
        return (currentState as PaymentPlanState).copy(
            isFetchingData = false,
            isProcessing = false,
            paymentResult = result
        )
    }
}
