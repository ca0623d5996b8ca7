package app.stats.ui3

// Kind 0 forwards the action to the view model; any other kind flips the bubble info flag.
class StatsStateUpdater(
    val screen: StatsLandingViewModel,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                // Throws ClassCastException if the argument is not a StatsAction.
                screen.dispatchAction(p0 as StatsAction)
                Unit
            }
            else -> {
                // The new flag negates the view model's current state, not the passed state; only
                // the stats come from the passed state.
                val sl = p0 as StatsLandingScreenState
                StatsLandingScreenState(
                    sl.stats,
                    !(screen.getCurrentScreenState() as StatsLandingScreenState).displayBubbleInfo
                )
            }
        }
    }
}
