/*
 * Pairs one in-app product key with one subscription product key.
 */
package app.paymentplan

data class All(
    val inAppProductKey: String,
    val subsProductKey: String
) : ProductKeys()
