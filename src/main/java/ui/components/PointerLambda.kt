package ui.components

import app.paymentplan.PaymentPlanState
import app.payments.PaymentCallOutScreenState

/**
 * Reducers of the payment screens' states, picked by [id]: on the payment plan's state 9 a
 * purchase starts processing, 10 processing ends, 11 the outcome shown is cleared, 12 the plans
 * load again; on the call-out's state 13 the outcome is cleared, 14 a purchase starts processing,
 * 15 processing ends, 16 the plans load again. A state of the other screen throws
 * ClassCastException.
 */
class PointerLambda<S>(private val id: Int) : (S) -> S {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: S): S = when (id) {
        9 -> (state as PaymentPlanState).copy(isProcessing = true)
        10 -> (state as PaymentPlanState).copy(isProcessing = false)
        11 -> (state as PaymentPlanState).copy(paymentResult = null)
        12 -> (state as PaymentPlanState).copy(isFetchingData = true, fetchingProductsFailed = false)
        13 -> (state as PaymentCallOutScreenState).copy(paymentResult = null)
        14 -> (state as PaymentCallOutScreenState).copy(isProcessing = true)
        15 -> (state as PaymentCallOutScreenState).copy(isProcessing = false)
        16 -> (state as PaymentCallOutScreenState).copy(isFetchingData = true)
        else -> throw IllegalArgumentException("No reducer $id")
    } as S
}
