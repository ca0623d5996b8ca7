/*
 * PaymentResult subtype holding one AppProduct; equality compares only that product.
 */
package app.payments

import com.obletro.core_domain.app_products.AppProduct

data class AppProductSuccess(
    val appProduct: AppProduct
) : PaymentResult()
