package app.pelvatro

import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import com.obletro.stats_domain.AIAppStatsEntity

/**
 * The AI app's stats screen: loading while the stats are asked for, the stats once they came,
 * the empty view's text when the server answered with one.
 */
data class AIAppStatsState(
    val loading: Boolean,
    val statsData: AIAppStatsEntity?,
    val error: EmptyViewData?,
) : ScreenState
