package app.grammar.ui

import androidx.activity.result.ActivityResult

/**
 * Kind 0 handles an activity result, kind 1 forwards a [ScreenEvent] to the view model,
 * the other kinds update the [GrammarLandingScreenState].
 */
class ScreenStateReducer(
    val viewModel: GrammarLandingViewModel,
    val kind: Int,
) : Function1<Any, Any> {

    /**
     * Each branch casts value to its kind's type, so a value of another type throws
     * ClassCastException.
     */
    override fun invoke(value: Any): Any = when (kind) {
        0 -> {
            val result = value as ActivityResult
            // Only result code 200 dispatches ResultSucceeded; every other code is dropped
            // silently.
            if (result.resultCode == 200) {
                viewModel.onAction(ScreenAction.ResultSucceeded)
            }
            Unit
        }
        1 -> {
            val event = value as ScreenEvent
            viewModel.onAction(event)
            Unit
        }
        // toggles displayBubbleInfo
        2 -> {
            val st = value as GrammarLandingScreenState
            // The flag flips against the view model's current value, not st's own.
            st.copy(displayBubbleInfo = !viewModel.state.value.displayBubbleInfo)
        }
        // reloads the user profile, cleared when nobody is logged in
        else -> {
            val st = value as GrammarLandingScreenState
            st.copy(
                user = if (viewModel.isUserLoggedIn()) {
                    viewModel.getUserProfile()
                } else {
                    null
                },
            )
        }
    }
}
