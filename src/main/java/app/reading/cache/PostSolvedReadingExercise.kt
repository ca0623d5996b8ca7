/*
 * Posts a solved-exercise record with the auth header. Id, score, time spent and status go into a
 * SolvedExercisePost tagged "Android", and completedAt is sent as a separate argument.
 */
package app.reading.cache

import com.obletro.core_data.exercises.SolvedExercisePost

internal suspend fun PostSolvedReadingExercise(
    repository: ReadingRepositoryImpl,
    exerciseId: Long,
    status: String,
    completedAt: String,
    score: Float,
    timeSpent: Long,
) = repository.readingDataService.postSolvedReadingExercise(
    repository.authManager.getAuthHeader(),
    SolvedExercisePost(
        exerciseId,
        score,
        timeSpent,
        status,
        "Android",
    ),
    completedAt,
)
