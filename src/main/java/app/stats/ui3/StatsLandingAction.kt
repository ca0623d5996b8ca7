package app.stats.ui3

import com.obletro.core.base.Action

/**
 * What the stats landing screen sends to its view model.
 */
sealed class StatsLandingAction : Action {
    /** Shows or hides the info bubble. */
    data class ShowBubbleInfo(val show: Boolean) : StatsLandingAction()
}

/**
 * The stats landing actions that come from a stat card.
 */
sealed class StatsAction : StatsLandingAction()
