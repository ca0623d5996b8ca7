package app.reading.cache

import com.obletro.core_data.extensions.safeCall

/**
 * Fetch, cache and map for one multiple-matching exercise; the same exerciseId is used for the
 * network call and the cache action.
 */
class MultipleMatchingExerciseDetailLoader(private val dataSource: ReadingRepositoryImpl, private val exerciseId: Long) {
    suspend operator fun invoke(): NetworkResponse<MultipleMatchingExerciseDetail, Error> {
        return safeCall(
            networkCall = MultipleMatchingExerciseDetailFetcher(dataSource, exerciseId),
            cacheAction = MultipleMatchingCacheAction(dataSource, exerciseId),
            mapper = ExerciseDetailMapper2(dataSource, 3)
        )
    }
}
