/*
 * Builds and invokes a MatchingExerciseDetailFetcher inside safeCall, caches its response under a
 * MatchingReadingCacheAction, and pairs it with a mapper built with 1.
 */
package app.reading.cache

import com.obletro.core_data.extensions.safeCall

class MatchingExerciseDetailSafeLoader(private val dataSource: ReadingRepositoryImpl, private val exerciseId: Long) {
    /**
     * The return type is inferred from safeCall.
     */
    suspend operator fun invoke() = safeCall(
        apiCall = {
            MatchingExerciseDetailFetcher(dataSource, exerciseId)().also {
                cacheResponse(MatchingReadingCacheAction(dataSource, exerciseId, null), it)
            }
        },
        mapping = ExerciseDetailMapper2(dataSource, 1)
    )
}
