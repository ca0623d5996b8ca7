package app.stats.ui2

import com.obletro.stats_domain.ApplicationStat

/** What the stats detail screen sends to its view model. */
sealed class StatsDetailUiEvent {
    /** The user confirmed resetting the figures of [stat]. */
    data class OnResetStatsClicked(val stat: ApplicationStat) : StatsDetailUiEvent()
}
