package casual.situations.ui

class LandingCallback(
    val viewModel: CasualSituationsViewModel,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Kind 0 forwards the argument as a UiAction; any other kind reduces a landing state. Casts
     * throw on mismatch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> viewModel.dispatchAction(p1 as UiAction)
        else -> {
            // Used as a screen-state reducer: toggles the info bubble, keeps the rest.
            val state = p1 as CasualSituationsLandingState
            // Throws if the current screen state is not a landing state.
            val prev = viewModel.getCurrentScreenState() as CasualSituationsLandingState
            state.copy(displayBubbleInfo = prev.displayBubbleInfo.not())
        }
    }
}
