/*
 * Acts as either an activity-result listener or a state reducer for SupportMessageViewModel, with
 * kind choosing the role inside one invoke.
 */
package support.state

import androidx.activity.result.ActivityResult

/**
 * Callback shared by [SupportMessageViewModel].
 * kind=0 -> activity-result listener
 * other kinds -> reducer reloading the user profile
 */
internal class SupportCallback(
    val owner: SupportMessageViewModel,
    val kind: Int,
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                val isUserObtained = p1 as ActivityResult
                // Only a result code of 200 dispatches UserResultObtained; any other code is
                // ignored, and the listener returns Unit either way.
                if (isUserObtained.resultCode == 200)
                    owner.dispatchAction(QuizActions.UserResultObtained)
                Unit
            }
            else -> {
                val currentState = p1 as SupportScreenState
                // Copies the owner's current state-flow value, replacing user with the profile use
                // case result and clearing isLoading.
                val result = (owner.getStateFlow().value as SupportScreenState).copy(
                    user = owner.userProfileUseCase(),
                    isLoading = false,
                )
                result
            }
        }
    }
}
