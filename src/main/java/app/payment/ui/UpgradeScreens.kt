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
    onBackClicked: (() -> Unit)?,
    multiplePlans: Boolean,
    paymentEventHandler: (PaymentType) -> Unit,
) {
    val state by aiViewModel.getStateFlow().collectAsState()
    LaunchedEffect(Unit) { aiViewModel.dispatchAction(RefreshEvent) }
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        if (onBackClicked != null) {
            IconButton(onClick = onBackClicked) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back") }
        }
        Text(text = "Upgrade to Pro", style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.primary)
        val plans = state.productDetails?.filter {
            multiplePlans || it.productType == BillingClient.ProductType.SUBS
        }
        when {
            state.isPaid -> Text("Your Pro plan is active.", color = MaterialTheme.colorScheme.primary)
            plans == null -> LoadingIndicator(Alignment.Center)
            plans.isEmpty() -> Text("No plans can be bought now.", color = MaterialTheme.colorScheme.error)
            else -> plans.forEach { details ->
                val subscription = details.productType == BillingClient.ProductType.SUBS
                val price = if (subscription) {
                    details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                } else {
                    details.oneTimePurchaseOfferDetails?.formattedPrice
                }
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = details.name, modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.primary)
                    PrimaryButton(
                        text = price ?: "Buy",
                        onClick = { paymentEventHandler(if (subscription) PaymentType.SUBSCRIPTION else PaymentType.IN_APP) },
                    )
                }
            }
        }
    }
}
