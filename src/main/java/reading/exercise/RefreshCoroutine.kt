package reading.exercise

// Refresh observer
internal suspend fun refresh(viewModel: ReadingExerciseViewModel) {
    // This delegates to observeState, so it suspends for as long as that call does.
    viewModel.observeState()
}
