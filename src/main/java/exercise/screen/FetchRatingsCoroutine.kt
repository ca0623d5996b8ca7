/*
 * Returns the result of getAlmeNiaExerciseRatings on ratingsUseCase for exerciseId.
 */
package exercise.screen

internal suspend fun ExerciseDetailViewModel.fetchRatings() =
    ratingsUseCase.getAlmeNiaExerciseRatings(exerciseId)
