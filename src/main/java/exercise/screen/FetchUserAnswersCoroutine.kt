/*
 * Returns the user-answers use case's result for activitySlug and exerciseId.
 */
package exercise.screen

internal suspend fun ExerciseDetailViewModel.fetchUserAnswers() =
    getExerciseUserAnswersUseCase(activitySlug, exerciseId)
