/*
 * Turns an integer purchase kind into the name string for that kind.
 */
package com.obletro.payments_data

import javax.inject.Inject

/** Names the kinds of purchase as the server knows them. */
class PaymentsMapper @Inject constructor() {
    /**
     * Any kind other than 4, 5 or 6, SET_PAID (3) included, gives "one_time"; which(6) gives
     * "subscription".
     */
    fun which(kind: Int): String = when (kind) {
        SET_PAID_CONSUMABLE -> "consumable"
        SET_PAID_REPURCHASE -> "repurchase"
        SET_PAID_SUBSCRIPTION -> "subscription"
        else -> "one_time"
    }

    companion object {
        const val SET_PAID = 3
        const val SET_PAID_CONSUMABLE = 4
        const val SET_PAID_REPURCHASE = 5
        const val SET_PAID_SUBSCRIPTION = 6
    }
}
