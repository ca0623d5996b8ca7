package com.obletro.payments_domain

import com.obletro.core_domain.app_products.AppProduct

/** The products a paywall offers: the lifetime and one-month purchases and the subscription. */
data class AppProductsData(
    val lifetime: AppProduct.InAppSinglePurchase?,
    val oneMonth: AppProduct.InAppSinglePurchase?,
    val subscription: AppProduct.Subscription?,
) {
    /** The tab row shows when there are both a lifetime and a one-month purchase to choose from. */
    val displayTabRow: Boolean get() = lifetime != null && oneMonth != null
}
