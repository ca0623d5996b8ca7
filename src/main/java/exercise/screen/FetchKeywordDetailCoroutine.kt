/*
 * Returns the keyword-transformation detail use case's result for the current exerciseId.
 */
package exercise.screen

internal suspend fun ExerciseDetailViewModel.fetchKeywordDetail() =
    getKeywordTransformationExerciseDetailUseCase(exerciseId)
