/*
 * Acts as a one-argument function whose behaviour is fixed by kind at construction: 0 sends the
 * argument to the view model as an action, 1 flips the bubble flag, and any other value resets the
 * view model's state to loading.
 */
package app.exercises.listening

class ScreenStateUpdater(
    private val viewModel: SpeakingActivitiesViewModel2,
    private val kind: Int
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                val action = p1 as SpeakingAction
                viewModel.dispatchAction(action)
            }
            1 -> {
                // The new flag is the negation of the view model's current value, not of the flag
                // on the passed state.
                val state = p1 as SpeakingMiniAppsLandingScreenState
                val current = viewModel.getStateFlow().value
                state.copy(
                    displayBubbleInfo = !current.displayBubbleInfo
                )
            }
            else -> {
                // This branch ignores its argument and copies the view model's current state.
                val current = viewModel.getStateFlow().value
                current.copy(
                    isLoading = true,
                    activities = null,
                    emptyView = null
                )
            }
        }
    }


}
