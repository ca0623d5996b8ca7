/*
 * A single function object whose fixed kind selects one of four behaviours. Kind 0 dispatches its
 * argument as a UiAction and returns Unit. Every other kind returns a new
 * MiniListeningLandingScreenState.
 */
package app.course

/**
 * Callbacks used by [MiniListeningLandingScreenViewModel]: forwards actions and updates the screen state.
 */
class ScreenStateHandler(
    val viewModel: MiniListeningLandingScreenViewModel,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 2, including negatives, falls through to the user-refresh branch.
        return when (kind) {
            0 -> {
                val action = p1 as UiAction
                viewModel.dispatchAction(action)
                Unit
            }
            1 -> {
                val state = p1 as MiniListeningLandingScreenState
                // The flag is flipped from the view model's current state, not from p1, while p1
                // supplies every other field.
                state.copy(
                    displayBubbleInfo = !(viewModel.uiState.value as MiniListeningLandingScreenState).displayBubbleInfo,
                )
            }
            2 -> {
                // p1 is only cast, so a wrong type still throws. The copy starts from
                // uiState.value rather than p1.
                p1 as MiniListeningLandingScreenState
                (viewModel.uiState.value as MiniListeningLandingScreenState).copy(
                    isLoading = true,
                    emptyView = null,
                )
            }
            else -> {
                val state = p1 as MiniListeningLandingScreenState
                state.copy(
                    user = viewModel.getUser.invoke(),
                )
            }
        }
    }
}
