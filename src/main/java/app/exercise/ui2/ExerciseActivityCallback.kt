/*
 * Turns payment callbacks into a one-argument function, with the kind choosing the path. Kind 0
 * sends a fetched product-details list to the payment view model as ProductDetailsFetched. Any
 * other kind looks up the product id for a PaymentType and starts the purchase flow through the
 * payment delegate.
 */
package app.exercise.ui2

import app.payment.ui.ProductDetailsFetched
import com.android.billingclient.api.ProductDetails
import com.obletro.ai.screens.ai_app.AIAppExerciseActivity
import com.obletro.payments_domain.PaymentType

class ExerciseActivityCallback(
    private val activity: AIAppExerciseActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { // onProductDetailsFetched chain'i
                val productDetailsList = value as List<ProductDetails>
                activity.paymentViewModel.dispatchAction(
                    ProductDetailsFetched(productDetailsList)
                )
            }
            else -> { // onLaunchBillingFlow
                // If value is not a PaymentType, this cast throws ClassCastException.
                val productDetails = value as PaymentType
                val product = activity.paymentViewModel.productIdFor(productDetails)
                activity.paymentDelegate.launchPurchaseFlow(productDetails, product)
            }
        }
    }
}
