/*
 * Fetches the raw missing-sentences detail for one exercise id from the reading service. Because
 * it is a suspend () -> response function type, an instance can be passed directly where a
 * suspending call is expected.
 */
package app.reading.cache

import com.obletro.reading_data.ReadingMissingSentencesExerciseDetailResponse

class MissingSentencesExerciseDetailFetcher(private val dataSource: ReadingRepositoryImpl, private val exerciseId: Long) : suspend () -> ReadingMissingSentencesExerciseDetailResponse {
    /**
     * The auth header is requested on each invocation.
     */
    override suspend operator fun invoke(): ReadingMissingSentencesExerciseDetailResponse = dataSource.readingDataService.getMissingSentencesReadingExerciseDetail(
        authHeader = dataSource.authManager.getAuthHeader(),
        exerciseId = exerciseId,
        appHash = dataSource.coreAppData.appHash,
    )
}
