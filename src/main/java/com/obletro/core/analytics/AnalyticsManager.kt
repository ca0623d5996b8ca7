package com.obletro.core.analytics

/**
 * Logs the screens a user opens to the app's analytics.
 */
interface AnalyticsManager {
    /**
     * Logs a view of [screenName], shown by [screenClass].
     */
    fun logScreenView(screenName: String, screenClass: String)

    /**
     * Logs a view of [screenName], shown by [screenClass], with the app's level in the name.
     */
    fun logScreenViewWithLevel(screenName: String, screenClass: String)
}
