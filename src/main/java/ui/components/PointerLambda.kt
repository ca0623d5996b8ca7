package ui.components

import app.paymentplan.PaymentPlanState

/**
 * Reducers of the payment plan screen's state, picked by [id]: 9 a purchase starts processing,
 * 10 processing ends, 11 the outcome shown is cleared, 12 the plans load again.
 */
class PointerLambda(private val id: Int) : (PaymentPlanState) -> PaymentPlanState {
    override fun invoke(state: PaymentPlanState): PaymentPlanState = when (id) {
        9 -> state.copy(isProcessing = true)
        10 -> state.copy(isProcessing = false)
        11 -> state.copy(paymentResult = null)
        12 -> state.copy(isFetchingData = true, fetchingProductsFailed = false)
        else -> throw IllegalArgumentException("No reducer $id")
    }
}
