package app.reading

// Passes each screen action on to the view model.
internal fun actionHandler(viewModel: ReadingLandingViewModel): (ScreenAction) -> Unit =
    { viewModel.dispatchAction(it) }

// Flips the screen state's toggle flag, based on the current state.
internal fun toggleState(viewModel: ReadingLandingViewModel) {
    // The flag is read from screenState.value, not from the copy receiver.
    viewModel.reduceState { (this as MiniReadingLandingScreenState).copy(displayBubbleInfo = !(viewModel.getCurrentScreenState() as MiniReadingLandingScreenState).displayBubbleInfo) }
}
