package reading.exercise

import kotlinx.coroutines.flow.FlowCollector

// Fetch ratings
internal suspend fun FlowCollector<Any?>.collectRatings(viewModel: ReadingExerciseViewModel) {
    // This emits exactly one value, the ratings result for the current exercise id.
    emit(viewModel.ratingsUseCase.getReadingExerciseRatings(viewModel.getExerciseId()))
}

/** The ratings' flow for the view model's combine. */
class RatingsCollector(private val viewModel: ReadingExerciseViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.collectRatings(viewModel)
}
