package app.reading.cache

class MultipleMatchingExerciseDetailFetcher(private val dataSource: ReadingRepositoryImpl, private val exerciseId: Long) : suspend () -> NetworkResult<MultipleMatchingReadingExerciseDetailBaseResponse?> {
    /**
     * Auth header and app hash come from dataSource each time this runs, never captured once at
     * construction.
     */
    override suspend operator fun invoke(): NetworkResult<MultipleMatchingReadingExerciseDetailBaseResponse?> = dataSource.readingDataService.getMultipleMatchingExerciseDetail(
        authHeader = dataSource.authManager.getAuthHeader(),
        exerciseId = exerciseId,
        appHash = dataSource.coreAppData.getAppHash(),
    )
}
