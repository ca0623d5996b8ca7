/*
 * Distinguishes subscription purchases from one-time in-app purchases.
 */
package com.obletro.payments_domain

enum class PaymentType {
    SUBSCRIPTION,
    IN_APP,
}
