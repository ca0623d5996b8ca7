/*
 * Wraps the reset request in safeCall and maps its reply with solvedExerciseMapper, so reset and
 * post results come back as the same model type.
 */
package app.reading.cache

import com.obletro.core_data.extensions.safeCall

internal suspend fun ResetSolvedExerciseMapped(
    repository: ReadingRepositoryImpl,
    exerciseId: Long,
    typeId: String,
) = safeCall(
    apiCall = {
        ResetSolvedReadingExercise(
            repository,
            exerciseId,
            typeId,
        )
    },
    mapping = repository.solvedExerciseMapper::fromRemoteToModel,
)
