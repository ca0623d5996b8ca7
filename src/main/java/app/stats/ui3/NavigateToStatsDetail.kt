/*
 * Holds one ApplicationStat as a StatsLandingEffect, compared by value.
 */
package app.stats.ui3

import com.obletro.stats_domain.ApplicationStat

data class NavigateToStatsDetail(val stat: ApplicationStat) : StatsLandingEffect()
