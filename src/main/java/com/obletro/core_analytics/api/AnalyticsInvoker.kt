package com.obletro.core_analytics.api

import com.obletro.core.analytics.AnalyticsManager

/** Logs one screen's view through the app's analytics manager each time it is tracked. */
class AnalyticsInvoker(
    private val analyticsManager: AnalyticsManager,
    private val screenName: String,
    private val screenClass: String,
) {
    fun track() {
        analyticsManager.logScreenView(screenName, screenClass)
    }
}
