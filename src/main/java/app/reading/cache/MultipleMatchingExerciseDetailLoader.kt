/*
 * Loads a multiple-matching exercise detail in three steps: fetch, cache under a
 * MultipleMatchingCacheAction, then give safeCall an ExerciseDetailMapper2 built with 3.
 */
package app.reading.cache

import com.obletro.core_data.extensions.safeCall
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity

class MultipleMatchingExerciseDetailLoader(private val dataSource: ReadingRepositoryImpl, private val exerciseId: Long) {
    suspend operator fun invoke(): AppDataResult<ReadingExerciseDetailEntity> {
        return safeCall(
            apiCall = {
                MultipleMatchingExerciseDetailFetcher(dataSource, exerciseId)().also {
                    // Caching runs before the lambda returns, so the response is cached before
                    // safeCall receives it, and also keeps the response as the lambda's value.
                    cacheResponse(MultipleMatchingCacheAction(dataSource, exerciseId, null), it)
                }
            },
            mapping = ExerciseDetailMapper2(dataSource, 3)
        )
    }
}
