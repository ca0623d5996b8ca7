package app.stats.ui3

import com.obletro.core.base.Effect

/**
 * One-time events of the stats landing screen.
 */
sealed class StatsLandingEffect : Effect {
    /** Open the achievements screen. */
    data object OpenAchievements : StatsLandingEffect()
}
