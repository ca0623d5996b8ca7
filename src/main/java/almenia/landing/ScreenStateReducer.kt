/*
 * One function object serves several landing-screen callbacks, chosen by the action code given at
 * construction. Code 0 forwards an Action to the view model, and the other codes return a new
 * state built with copyState.
 */
package almenia.landing

internal class ScreenStateReducer(
    private val viewModel: AlmeNiaViewModel,
    private val action: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (action) {

            0 -> {
                val p = input as Action
                viewModel.onAction(p)
                Unit
            }

            // Ignores its input: marks a refresh as in progress and clears any empty view,
            // starting from the live state.
            1 -> {
                viewModel.screenState.value.copyState(
                    isRefreshing = true,
                    emptyView = null,
                )
            }

            // The toggle reads the view model's current flag, not the input's, so a stale input
            // state still flips the live value.
            2 -> {
                val s = input as AlmeNiaScreenState
                s.copyState(
                    showBubbleInfo = !viewModel.screenState.value
                        .showBubbleInfo
                )
            }

            // Codes 3 and 4 both clear the active dialog.
            3 -> {
                viewModel.screenState.value.copyState(activeDialog = null)
            }

            4 -> {
                viewModel.screenState.value.copyState(activeDialog = null)
            }

            else -> {
                // Any other code sets user to the fetched profile when logged in, otherwise to
                // null; a wrongly typed input throws ClassCastException.
                val s = input as AlmeNiaScreenState
                val userProfile = if (viewModel.isUserLoggedInUseCase.invoke()) {
                    viewModel.getUserProfileUseCase.invoke()
                } else null
                s.copyState(user = userProfile)
            }
        }
    }
}
