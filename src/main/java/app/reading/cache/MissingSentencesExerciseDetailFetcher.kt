package app.reading.cache

class MissingSentencesExerciseDetailFetcher(private val dataSource: ReadingRepositoryImpl, private val exerciseId: Long) : suspend () -> NetworkResult<MissingSentencesReadingExerciseDetailBaseResponse?> {
    /**
     * Auth header and app hash are fetched per invocation, so a reused instance never sends values
     * from an earlier call.
     */
    override suspend operator fun invoke(): NetworkResult<MissingSentencesReadingExerciseDetailBaseResponse?> = dataSource.readingDataService.getMissingSentencesReadingExerciseDetail(
        authHeader = dataSource.authManager.getAuthHeader(),
        exerciseId = exerciseId,
        appHash = dataSource.coreAppData.getAppHash(),
    )
}
