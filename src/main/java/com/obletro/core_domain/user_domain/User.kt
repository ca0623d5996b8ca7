package com.obletro.core_domain.user_domain

import androidx.annotation.Keep

/**
 * The signed-in user as the app keeps it (stored as JSON by UserManager). token is the session
 * token the server gave at sign-in; isPro and isLifeTimePaid only ever come from the server.
 */
@Keep
data class User(
    val id: Long,
    val uid: String,
    val token: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val username: String,
    val image: String?,
    val socialProvider: String,
    val created: String,
    val level: String,
    val progress: String,
    val plan: String,
    val paymentMode: String,
    val isPro: Boolean,
    val isLifeTimePaid: Boolean,
    val isConsumable: Boolean,
)
