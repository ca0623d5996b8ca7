/*
 * Requests cross-matching exercise detail with the auth header, exercise id and app hash, and
 * returns the reply unmapped.
 */
package app.reading.cache

internal suspend fun CrossMatchingExerciseDetail(
    repo: ReadingRepositoryImpl,
    exerciseIdMatching: Long,
) = repo.readingDataService.getCrossMatchingExerciseDetail(
    repo.authManager.getAuthHeader(),
    exerciseIdMatching,
    repo.coreAppData.appHash,
)
