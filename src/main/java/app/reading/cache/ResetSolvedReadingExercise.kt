/*
 * Sends the reset request with the auth header, a SolvedExerciseDelete carrying only the exercise
 * id, and typeId as a separate argument.
 */
package app.reading.cache

import com.obletro.core_data.exercises.SolvedExerciseDelete

internal suspend fun ResetSolvedReadingExercise(
    repository: ReadingRepositoryImpl,
    exerciseId: Long,
    typeId: String,
) = repository.readingDataService.resetSolvedReadingExercise(
    repository.authManager.getAuthHeader(),
    SolvedExerciseDelete(exerciseId),
    typeId,
)
