package app.reading.cache

import com.obletro.core_data.extensions.safeCall

/**
 * Unlike the plain calls, this adds a resultCache step and maps the reply with
 * ExerciseDetailMapper type 4.
 */
internal suspend fun ReadingExerciseDetailLoad(
    repository: ReadingRepositoryImpl,
    exerciseId: Long,
) = safeCall(
    remoteCall = {
        SignsReadingExerciseDetailCall(
            repository,
            exerciseId,
        )
    },
    resultCache = {
        SignsReadingCacheAction(
            repository,
            exerciseId,
        )
    },
    transform = ExerciseDetailMapper(repository, 4),
)
