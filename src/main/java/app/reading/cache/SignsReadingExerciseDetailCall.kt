/*
 * Requests signs exercise detail with the auth header, exercise id and app hash.
 * ReadingExerciseDetailLoad caches and maps the reply.
 */
package app.reading.cache

internal suspend fun SignsReadingExerciseDetailCall(
    repository: ReadingRepositoryImpl,
    exerciseId: Long,
) = repository.readingDataService.getSignsReadingExerciseDetail(
    repository.authManager.getAuthHeader(),
    exerciseId,
    repository.coreAppData.appHash,
)
