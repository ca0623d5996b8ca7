package app.session

import com.google.firebase.crashlytics.internal.common.i_2

/**
 * Holds the mutex together with a subscriber that stays null until assigned.
 */
data class Dependency(
    val mutex: S7.c_2,
    var subscriber: i_2? = null
)
