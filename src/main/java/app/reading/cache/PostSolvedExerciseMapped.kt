/*
 * Wraps the solved-exercise post in safeCall and maps its reply with solvedExerciseMapper, the
 * same mapper the reset path uses. Parameters pass through to PostSolvedReadingExercise in the
 * same order.
 */
package app.reading.cache

import com.obletro.core_data.extensions.safeCall

internal suspend fun PostSolvedExerciseMapped(
    repository: ReadingRepositoryImpl,
    exerciseId: Long,
    status: String,
    completedAt: String,
    score: Float,
    timeSpent: Long,
) = safeCall(
    apiCall = {
        PostSolvedReadingExercise(
            repository,
            exerciseId,
            status,
            completedAt,
            score,
            timeSpent,
        )
    },
    mapping = repository.solvedExerciseMapper::fromRemoteToModel,
)
