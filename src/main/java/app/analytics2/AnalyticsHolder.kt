package app.analytics2

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Holds the one analytics instance that every analytics manager shares, and the lock under which
 * it is created.
 */
object AnalyticsHolder {
    val lock = Any()

    @Volatile
    var instance: FirebaseAnalytics? = null
}
