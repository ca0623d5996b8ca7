/*
 * Fetches the raw detail response of one matching exercise from the reading service, as a callable
 * object.
 */
package app.reading.cache

import com.obletro.reading_data.MatchingReadingExerciseDetailResponse

class MatchingExerciseDetailFetcher(private val dataSource: ReadingRepositoryImpl, private val exerciseId: Long) : suspend () -> MatchingReadingExerciseDetailResponse {
    /**
     * The auth header is read anew on every call, and the app hash comes from the shared core app
     * data.
     */
    override suspend operator fun invoke(): MatchingReadingExerciseDetailResponse = dataSource.readingDataService.getMatchingReadingExerciseDetail(
        authHeader = dataSource.authManager.getAuthHeader(),
        exerciseId = exerciseId,
        appHash = dataSource.coreAppData.appHash,
    )
}
