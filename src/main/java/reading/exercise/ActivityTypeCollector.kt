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
