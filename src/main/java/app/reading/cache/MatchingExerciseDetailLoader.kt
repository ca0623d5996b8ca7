package app.reading.cache

import com.obletro.core_data.extensions.safeCall

/**
 * Fetches, caches and maps one matching exercise detail by id, with every step sharing the same
 * dataSource.
 */
class MatchingExerciseDetailLoader(private val dataSource: ReadingRepositoryImpl, private val exerciseId: Long) {
    suspend operator fun invoke(): NetworkResponse<MatchingExerciseDetail, Error> {
        return safeCall(
            networkCall = CrossMatchingExerciseDetail(dataSource, exerciseId),
            cacheAction = CrossMatchingCacheAction(dataSource, exerciseId),
            mapper = ExerciseDetailMapper2(dataSource, 0)
        )
    }
}
