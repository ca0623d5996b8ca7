/*
 * Fetches a missing-sentences exercise detail and caches the raw response. safeCall then pairs it
 * with an ExerciseDetailMapper2 built with 2 and returns an AppDataResult of
 * ReadingExerciseDetailEntity.
 */
package app.reading.cache

import com.obletro.core_data.extensions.safeCall
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity

class MissingSentencesExerciseDetailLoader(private val dataSource: ReadingRepositoryImpl, private val exerciseId: Long) {
    suspend operator fun invoke(): AppDataResult<ReadingExerciseDetailEntity> {
        return safeCall(
            apiCall = {
                MissingSentencesExerciseDetailFetcher(dataSource, exerciseId)().also {
                    // The also call returns the response unchanged, so caching is a side step and
                    // the lambda still yields the fetched response.
                    cacheResponse(MissingSentencesCacheAction(dataSource, exerciseId, null), it)
                }
            },
            mapping = ExerciseDetailMapper2(dataSource, 2)
        )
    }
}
