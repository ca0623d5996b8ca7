/*
 * Pairs a product id and payment type with its price as text.
 */
package app.paymentplan

import com.obletro.payments_domain.PaymentType

data class ProductPriceAndCurrency(
    val productId: String,
    val productType: PaymentType,
    val price: String
)
