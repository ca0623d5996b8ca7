/*
 * Mode 0 forwards each action to the view model and returns Unit. Any other mode copies a screen
 * state and sets user only while the view model reports a login.
 */
package app.quiz2

class ScreenStateMapper(
    private val viewModel: QuizzesLandingViewModel,
    private val mode: Int,
) : Function1<Any?, Any?> {

    override fun invoke(action: Any?): Any? =
        when (mode) {
            0 -> {
                viewModel.dispatchAction(action as QuizzesLandingAction)
                Unit
            }

            else -> (action as MiniQuizzesLandingScreenState).copy(
                user = if (viewModel.isUserLoggedIn()) viewModel.currentUser() else null,
            )
        }
}
