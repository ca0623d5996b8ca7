package billing

import android.content.Context
import app.paymentplan.ProductKeys
import app.paymentplan.PurchaseObject
import com.obletro.payments_domain.PaymentType
import payments.PaymentChecker

/**
 * Asks the store, through PaymentChecker, for the user's purchases of productKeys' products and
 * reports the one-time and the subscription purchase it found (null where there is none).
 */
class PurchaseFlow(
    context: Context,
    productKeys: ProductKeys,
    onPurchaseFlowCompleted: (PurchaseFlowState) -> Unit
) {
    val checker = PaymentChecker(context, productKeys) { purchases ->
        onPurchaseFlowCompleted(
            PurchaseFlowState(
                oneTimePurchase = purchases.firstOrNull { it.paymentType == PaymentType.IN_APP },
                subscriptionPurchase = purchases.firstOrNull { it.paymentType == PaymentType.SUBSCRIPTION }
            )
        )
    }
}

/** What a PurchaseFlow found. */
data class PurchaseFlowState(
    val oneTimePurchase: PurchaseObject?,
    val subscriptionPurchase: PurchaseObject?
)
