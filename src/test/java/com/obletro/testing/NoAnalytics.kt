package com.obletro.testing

import com.obletro.core.analytics.AnalyticsManager

/** An analytics manager for view models whose logged screens a test doesn't read. */
object NoAnalytics : AnalyticsManager {
    override fun logScreenView(screenName: String, screenClass: String) {}
    override fun logScreenViewWithLevel(screenName: String, screenClass: String) {}
}
