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

/** The exercise's flow for the view model's combine: emits its detail. */
class ExerciseCollector(private val viewModel: ReadingExerciseViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.collectExerciseActivity(viewModel)
}
