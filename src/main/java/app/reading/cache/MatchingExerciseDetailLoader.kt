/*
 * Loads a matching exercise detail through safeCall, caching what the call step yields and giving
 * safeCall an ExerciseDetailMapper2 built with the value 0.
 */
package app.reading.cache

import com.obletro.core_data.extensions.safeCall
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity

class MatchingExerciseDetailLoader(private val dataSource: ReadingRepositoryImpl, private val exerciseId: Long) {
    suspend operator fun invoke(): AppDataResult<ReadingExerciseDetailEntity> {
        return safeCall(
            apiCall = {
                CrossMatchingExerciseDetail(dataSource, exerciseId).also {
                    // The also call keeps the CrossMatchingExerciseDetail object as the lambda's
                    // value, so the result of cacheResponse is dropped. The cache action carries
                    // this exercise id and null.
                    cacheResponse(CrossMatchingCacheAction(dataSource, exerciseId, null), it)
                }
            },
            mapping = ExerciseDetailMapper2(dataSource, 0)
        )
    }
}
