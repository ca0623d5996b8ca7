/*
 * Screen state for the payment plan: user, logo, loading flags, product details, purchase outcome
 * and whether fetching products failed.
 */
package app.paymentplan

import app.payments.PaymentResult
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.User

data class PaymentPlanState(
    val user: User?,
    val logo: Int,
    val paymentsAvailable: Boolean,
    val isFetchingData: Boolean,
    val isProcessing: Boolean,
    val productDetails: List<Any>?,
    val paymentResult: PaymentResult?,
    val fetchingProductsFailed: Boolean
) : ScreenState
