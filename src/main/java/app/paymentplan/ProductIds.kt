package app.paymentplan

/**
 * In-app product ids, which PaymentCheckCoroutine checks one after another.
 */
data class ProductIds(
    val ids: List<String>
) : ProductKeys()
