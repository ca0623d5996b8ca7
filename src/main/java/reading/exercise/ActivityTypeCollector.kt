package reading.exercise

import kotlinx.coroutines.flow.FlowCollector

// Fetch activity/user exercise answers
internal suspend fun FlowCollector<Any?>.collectActivityType(viewModel: ReadingExerciseViewModel) {
    // The activity type comes from getCourseActivity, not from the screen state. The result is
    // emitted unchanged.
    emit(
        viewModel.getReadingUserExerciseAnswersUseCase.fetchActivity(
            viewModel.getExerciseId(),
            viewModel.getCourseActivity().type,
        ),
    )
}

/** The user's answers' flow for the view model's combine. */
class UserExerciseCollector(private val viewModel: ReadingExerciseViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.collectActivityType(viewModel)
}
