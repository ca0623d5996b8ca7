package app.payment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.billingclient.api.BillingClient
import app.connectivity.ConnectivityBanner
import app.connectivity.EmptyViewData
import app.paymentplan.ProductPriceAndCurrency
import com.obletro.core_domain.user_domain.AIAppUserPaymentState
import com.obletro.payments_domain.PaymentType
import components.Buttons.PrimaryButton
import loading.LoadingIndicator

/**
 * The A.I. app's upgrade screen: the store's plans (the subscription, and with [multiplePlans]
 * the lifetime purchase too), each with its price and a button that hands its type to
 * [paymentEventHandler]. The user and the store's purchases are checked each time it starts.
 */
@Composable
fun UpgradeContent(
    aiViewModel: PaymentViewModel,
    userId: Long? = null,
    multiplePlans: Boolean,
    onBackClicked: (() -> Unit)? = null,
    paymentEventHandler: (PaymentType) -> Unit,
) {
    val state by aiViewModel.getStateFlow().collectAsState()
    LaunchedEffect(Unit) { aiViewModel.dispatchAction(RefreshEvent) }
    // The store's details become each plan's price: the subscription's first phase, or the one-time offer.
    val plans = state.productDetails?.map { details ->
        if (details.productType == BillingClient.ProductType.SUBS) {
            ProductPriceAndCurrency(details.productId, PaymentType.SUBSCRIPTION,
                details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: "")
        } else {
            ProductPriceAndCurrency(details.productId, PaymentType.IN_APP, details.oneTimePurchaseOfferDetails?.formattedPrice ?: "")
        }
    }
    PlanDetails(
        plans?.find { it.productType == PaymentType.SUBSCRIPTION },
        plans?.find { it.productType == PaymentType.IN_APP },
        if (state.isPaid) AIAppUserPaymentState.PRO else state.userPaymentState,
        plans == null,
        userId,
        multiplePlans,
        onBackClicked,
        paymentEventHandler,
    )
}

/**
 * The upgrade's plans: [left] (the subscription) and, with [multiplePlans], [right] (the lifetime
 * purchase), each with its price and a button that hands its payment type to [onAction];
 * [onBackClicked], where given, is the back button's. A user with a plan ([paymentState]) sees it
 * active; while [isLoading] a spinner shows.
 */
@Composable
fun PlanDetails(
    left: ProductPriceAndCurrency?,
    right: ProductPriceAndCurrency?,
    paymentState: AIAppUserPaymentState,
    isLoading: Boolean,
    @Suppress("UNUSED_PARAMETER") userId: Long?,
    multiplePlans: Boolean,
    onBackClicked: (() -> Unit)?,
    onAction: (PaymentType) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        if (onBackClicked != null) {
            IconButton(onClick = onBackClicked) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back") }
        }
        Text(text = "Upgrade to Pro", style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.primary)
        val plans = listOfNotNull(left, right.takeIf { multiplePlans })
        when {
            paymentState != AIAppUserPaymentState.FREE -> Text("Your Pro plan is active.", color = MaterialTheme.colorScheme.primary)
            isLoading -> LoadingIndicator(Alignment.Center)
            plans.isEmpty() -> Text("No plans can be bought now.", color = MaterialTheme.colorScheme.error)
            else -> plans.forEach { plan ->
                val title = if (plan.productType == PaymentType.SUBSCRIPTION) PlanType.MONTHLY.title else PlanType.LIFETIME.title
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = title, modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.primary)
                    PrimaryButton(text = plan.price.ifBlank { "Buy" }, onClick = { onAction(plan.productType) })
                }
            }
        }
    }
}

/** A purchase that did not go through: [onRetry] is the button's, to buy again. */
@Composable
fun PaymentFailedContent(onRetry: () -> Unit) {
    ConnectivityBanner(
        EmptyViewData(
            title = "Payment failed",
            message = "The purchase did not go through. Please, try again.",
            ctaText = "Try again"
        ),
        onTapCtaAction = { onRetry() }
    )
}

/** A purchase that the store could not handle: the generic error, whose button calls [onClose]. */
@Composable
fun PaymentErrorContent(onClose: () -> Unit) {
    ConnectivityBanner(EmptyViewData.DEFAULT, onTapCtaAction = { onClose() })
}
