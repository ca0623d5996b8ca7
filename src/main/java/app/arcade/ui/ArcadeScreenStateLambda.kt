/*
 * Wraps one of several view model callbacks as a one-argument function chosen by kind. Kinds 0 and
 * 1 take an activity result and request a Refresh when its result code is 200. Kind 2 forwards an
 * ArcadeAction to the view model. The remaining kinds are state reducers that copy a screen state
 * with a fresh user and, for kinds 3 and 4, a fresh play permission.
 */
package app.arcade.ui

import androidx.activity.result.ActivityResult

class ArcadeScreenStateLambda(
    private val viewModel: ArcadeLandingViewModel,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                if ((input as ActivityResult).resultCode == 200) {
                    viewModel.dispatchAction(ArcadeAction.Refresh)
                }
                Unit
            }
            1 -> {
                if ((input as ActivityResult).resultCode == 200) {
                    viewModel.dispatchAction(ArcadeAction.Refresh)
                }
                Unit
            }
            2 -> {
                viewModel.dispatchAction(input as ArcadeAction)
                Unit
            }
            3 -> (input as ArcadeLandingScreenState).copy(
                user = viewModel.getUserProfileUseCase(),
                canPlay = viewModel.authManager.canUserPlayArcade(),
            )
            4 -> (input as ArcadeLandingScreenState).copy(
                user = viewModel.getUserProfileUseCase(),
                canPlay = viewModel.authManager.canUserPlayArcade()
            )
            else -> (input as ArcadeLandingScreenState).copy(
                user = viewModel.getUserProfileUseCase(),
            )
        }
    }

}
