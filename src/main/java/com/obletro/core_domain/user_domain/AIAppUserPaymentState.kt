/*
 * Payment tier derived from a possibly null user.
 */
package com.obletro.core_domain.user_domain

enum class AIAppUserPaymentState {
    FREE,
    PRO,
    LIFETIME;

    companion object {
        fun getPaymentStateFromUser(user: User?): AIAppUserPaymentState {
            // Lifetime wins over pro when both flags are true, and a null user yields FREE.
            return when {
                user?.isLifeTimePaid == true -> LIFETIME
                user?.isPro == true -> PRO
                else -> FREE
            }
        }
    }
}
