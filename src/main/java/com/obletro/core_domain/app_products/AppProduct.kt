/*
 * Lists the store products as a closed hierarchy and looks them up by store id or by app package.
 * Every lookup scans `all`, so a product left out of that list is never found, even though its
 * object exists.
 */
package com.obletro.core_domain.app_products

/**
 * The products the app sells through the store: one-time purchases (lifetime, one month) and
 * subscriptions, each with the id the store knows it by.
 */
sealed class AppProduct {
    sealed class InAppSinglePurchase(val productId: String, val app: String) : AppProduct() {
        sealed class Lifetime(productId: String, app: String) : InAppSinglePurchase(productId, app) {
            object B1_2 : Lifetime("english_b1_lifetime_2", "com.obletro.english_b1")
        }

        sealed class OneMonth(productId: String, app: String) : InAppSinglePurchase(productId, app) {
            object B1 : OneMonth("english_b1_one_month", "com.obletro.english_b1")
        }
    }

    sealed class Subscription(val subscriptionId: String, val app: String) : AppProduct() {
        object B1Pro : Subscription("english_b1_pro", "com.obletro.english_b1")
    }

    companion object {
        /**
         * Builds a new list on each read. Its order decides which product firstOrNull returns if
         * two products ever share an id or an app.
         */
        val all: List<AppProduct>
            get() = listOf(
                InAppSinglePurchase.Lifetime.B1_2,
                InAppSinglePurchase.OneMonth.B1,
                Subscription.B1Pro,
            )

        /**
         * Compares the id with productId for one-time purchases and with subscriptionId for
         * subscriptions. For example, "english_b1_pro" gives Subscription.B1Pro, and an unknown id
         * gives null.
         */
        fun getAppProductFromId(productId: String): AppProduct? = all.firstOrNull {
            when (it) {
                is InAppSinglePurchase -> it.productId == productId
                is Subscription -> it.subscriptionId == productId
            }
        }

        /**
         * Returns null when no one-month product names this app; "com.obletro.english_b1" gives
         * OneMonth.B1.
         */
        fun getOneMonthProductForApp(app: String): InAppSinglePurchase.OneMonth? =
            all.filterIsInstance<InAppSinglePurchase.OneMonth>().firstOrNull { it.app == app }

        fun getLifeTimeProductForApp(app: String): InAppSinglePurchase.Lifetime? =
            all.filterIsInstance<InAppSinglePurchase.Lifetime>().firstOrNull { it.app == app }
    }
}
