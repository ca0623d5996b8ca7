package com.obletro.core.analytics

/**
 * Logs which screens the user opens.
 */
interface AnalyticsManager {

    /** Logs a view of [screenName], shown by [screenClass]. */
    fun logScreenView(screenName: String, screenClass: String)

    /** Logs a view of [screenName], shown by [screenClass], under the app's level. */
    fun logScreenViewWithLevel(screenName: String, screenClass: String)
}
