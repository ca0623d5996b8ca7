package app.compose.util

/**
 * State updates for the listening landing screen.
 */
class ScreenStateReducer(private val viewModel: ListeningLandingViewModel) {

    /**
     * Marks the screen as loading and clears the loaded data.
     * Starts from the view model's current state rather than the receiver.
     */
    fun startLoading() {
        viewModel.setScreenState {
            // The receiver is ignored, so any pending change in it is dropped. With data cleared,
            // the content shows the loading view until new data arrives.
            viewModel.screenState.value.copy(
                isLoading = true,
                data = null
            )
        }
    }

    /**
     * Toggles the info bubble visibility.
     *
     * The flag is inverted from the view model's current state, not from the receiver.
     */
    fun toggleInfoBubble() {
        viewModel.setScreenState {
            copy(
                displayBubbleInfo = !viewModel.screenState.value.displayBubbleInfo
            )
        }
    }

    /**
     * Replaces the user with the current user profile.
     */
    fun updateUserData() {
        // The use case is called inside the update block, so the user is read whenever this state
        // update runs.
        viewModel.setScreenState {
            copy(
                user = viewModel.getUserProfileUseCase()
            )
        }
    }
}
