package app.reading.cache

class MatchingExerciseDetailFetcher(private val dataSource: ReadingRepositoryImpl, private val exerciseId: Long) : suspend () -> NetworkResult<MatchingReadingExerciseDetailBaseResponse?> {
    /**
     * Auth header and app hash are read on each invocation, not at construction, so every call
     * sends current values.
     */
    override suspend operator fun invoke(): NetworkResult<MatchingReadingExerciseDetailBaseResponse?> = dataSource.readingDataService.getMatchingReadingExerciseDetail(
        authHeader = dataSource.authManager.getAuthHeader(),
        exerciseId = exerciseId,
        appHash = dataSource.coreAppData.getAppHash(),
    )
}
