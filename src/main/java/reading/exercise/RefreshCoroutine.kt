package reading.exercise

import kotlinx.coroutines.CoroutineScope

// Refresh observer: the block the view model launches at creation.
class RefreshCoroutine(private val viewModel: ReadingExerciseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refresh(viewModel)
}

internal suspend fun refresh(viewModel: ReadingExerciseViewModel) {
    // This delegates to observeState, so it suspends for as long as that call does.
    viewModel.observeState()
}
