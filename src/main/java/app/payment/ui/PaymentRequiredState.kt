package app.payment.ui

import com.android.billingclient.api.ProductDetails
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.AIAppUserPaymentState
import com.obletro.core_domain.user_domain.User

/**
 * Only userPaymentState lacks a default, so every construction must pass it; other fields start
 * loading with nothing fetched, nothing paid and the dialog shown.
 */
data class PaymentRequiredState(
    val isLoading: Boolean = true,
    val user: User? = null,
    val fetchingProductsFailed: Boolean = false,
    val productDetails: List<ProductDetails>? = null,
    val userPaymentState: AIAppUserPaymentState,
    val paymentState: PaymentStatus =
        ListeningExamTab.instance,
    val hideDialog: Boolean = false,
    val dismissDialog: Boolean = false,
    val hideBottomNav: Boolean = false,
    val paymentAvailable: Boolean = false,
    val paymentFailed: Boolean = false,
    val paymentCancelled: Boolean = false,
    val isPaid: Boolean = false,
    val subscriptionPaymentValidated: Boolean = false,
) : ScreenState

/** The state of a purchase: idle, succeeded or failed. */
abstract class PaymentStatus
