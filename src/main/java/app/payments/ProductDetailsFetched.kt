/*
 * Internal PaymentAction wrapping a fetched list of ProductPriceAndCurrency entries.
 */
package app.payments

import app.paymentplan.ProductPriceAndCurrency

internal data class ProductDetailsFetched(
    val productDetails: List<ProductPriceAndCurrency>
) : PaymentAction()
