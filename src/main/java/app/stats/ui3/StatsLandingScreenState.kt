/*
 * The landing screen's immutable state: the stats to show and whether the info bubble is visible.
 */
package app.stats.ui3

import com.obletro.core.base.ScreenState
import com.obletro.stats_domain.ApplicationStat

data class StatsLandingScreenState(
    val stats : List<ApplicationStat>,
    val displayBubbleInfo: Boolean,
): ScreenState
