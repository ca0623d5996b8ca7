/*
 * Requests one multiple-matching exercise's detail with the current auth header, the exercise id
 * and the app hash, and returns the service response as it is.
 */
package app.reading.cache

import com.obletro.reading_data.MultipleMatchingExerciseDetailResponse

class MultipleMatchingExerciseDetailFetcher(private val dataSource: ReadingRepositoryImpl, private val exerciseId: Long) : suspend () -> MultipleMatchingExerciseDetailResponse {
    /**
     * Each call makes a new request, since the instance keeps nothing beyond its two constructor
     * values.
     */
    override suspend operator fun invoke(): MultipleMatchingExerciseDetailResponse = dataSource.readingDataService.getMultipleMatchingExerciseDetail(
        authHeader = dataSource.authManager.getAuthHeader(),
        exerciseId = exerciseId,
        appHash = dataSource.coreAppData.appHash,
    )
}
