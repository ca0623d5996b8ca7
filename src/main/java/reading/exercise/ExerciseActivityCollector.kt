package reading.exercise

import kotlinx.coroutines.flow.FlowCollector

// Fetch full exercise activity
internal suspend fun FlowCollector<Any?>.collectExerciseActivity(viewModel: ReadingExerciseViewModel) {
    val useCase = viewModel.getReadingExerciseDetailUseCase
    // This throws ClassCastException if the current screen state is not a
    // ReadingExerciseScreenState.
    val screenState = viewModel.getCurrentScreenState() as ReadingExerciseScreenState
    emit(useCase.fetchActivityResult(viewModel.getExerciseId(), screenState.activity.type))
}
