/*
 * Sends screen_view events to Firebase Analytics, naming each screen with an "Android" prefix and,
 * in the level variant, the app level taken from coreAppData. Every instance shares one
 * FirebaseAnalytics object stored in AnalyticsHolder, created on first construction under
 * AnalyticsHolder.lock.
 */
package app.analytics3

import android.os.Bundle
import app.analytics2.AnalyticsHolder
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core_data.CoreAppData

class FirebaseAnalyticsManager(val coreAppData: CoreAppData) : AnalyticsManager {
    val firebaseAnalytics: FirebaseAnalytics

    init {
        // Lazily creates the shared analytics instance once
        if (AnalyticsHolder.instance == null) {
            synchronized(AnalyticsHolder.lock) {
                // Checked again inside the lock because another thread may have stored the
                // instance between the first check and taking the lock; without it a later thread
                // could overwrite the stored instance.
                if (AnalyticsHolder.instance == null) {
                    val app = FirebaseApp.getInstance()
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.applicationContext)
                }
            }
        }
        firebaseAnalytics = AnalyticsHolder.instance!!
    }

    override fun logScreenView(screenName: String, screenClass: String) {
        val screenNameWithPrefix = "Android - $screenName"

        val bundle = Bundle()
        bundle.putString("screen_name", screenNameWithPrefix)
        bundle.putString("screen_class", screenClass)

        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    override fun logScreenViewWithLevel(screenName: String, screenClass: String) {
        // For example, appLevel 3 and screenName "Home" give "Android 3 - Home", where
        // logScreenView would give "Android - Home".
        val screenNameWithAppLevelAndPrefix = "Android ${coreAppData.appLevel} - $screenName"

        val bundle = Bundle()
        bundle.putString("screen_name", screenNameWithAppLevelAndPrefix)
        bundle.putString("screen_class", screenClass)

        firebaseAnalytics.logEvent("screen_view", bundle)
    }
}
