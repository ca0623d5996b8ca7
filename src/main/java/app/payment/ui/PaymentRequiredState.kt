package app.payment.ui

import android.support.v4.media.session.a_2
import com.android.billingclient.api.ProductDetails
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.AIAppUserPaymentState
import com.obletro.core_domain.user_domain.User

/**
 * Only userPaymentState lacks a default, so every construction must pass it; other fields start
 * loading with nothing fetched.
 */
data class PaymentRequiredState(
    val loading: Boolean = true,
    val user: User? = null,
    val fetchingProductsFailed: Boolean = false,
    val productDetails: List<ProductDetails>? = null,
    val userPaymentState: AIAppUserPaymentState,
    val paymentState: a_2 =
        InitialPaymentState,
) : ScreenState
