package app.paymentplan

/**
 * The product keys a PaymentChecker checks: All (one in-app and one subscription key) or
 * ProductIds (in-app ids only).
 */
sealed class ProductKeys

/** Keys of one in-app product and one subscription, checked together (an All). */
fun ProductKeys(productId: String, subscriptionId: String): ProductKeys = All(productId, subscriptionId)
