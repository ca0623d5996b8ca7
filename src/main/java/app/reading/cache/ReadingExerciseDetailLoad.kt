package app.reading.cache

import com.obletro.core_data.extensions.safeCall

/**
 * Unlike the plain calls, this adds a cache step and maps the reply with
 * ExerciseDetailMapper2 type 4.
 */
internal suspend fun ReadingExerciseDetailLoad(
    repository: ReadingRepositoryImpl,
    exerciseId: Long,
) = safeCall(
    apiCall = {
        SignsReadingExerciseDetailCall(
            repository,
            exerciseId,
        ).also {
            cacheResponse(
                SignsReadingCacheAction(
                    repository,
                    exerciseId,
                    null,
                ),
                it,
            )
        }
    },
    mapping = ExerciseDetailMapper2(repository, 4),
)
