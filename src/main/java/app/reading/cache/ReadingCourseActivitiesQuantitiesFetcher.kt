package app.reading.cache

class ReadingCourseActivitiesQuantitiesFetcher(private val dataSource: ReadingRepositoryImpl, private val courseId: String) : suspend () -> NetworkResult<ReadingActivitiesQuantitiesResponse> {
    /**
     * Sends the auth header read at call time plus the course id, but no app hash.
     */
    override suspend operator fun invoke(): NetworkResult<ReadingActivitiesQuantitiesResponse> = dataSource.readingDataService.getReadingCourseActivitiesQuantities(
        authHeader = dataSource.authManager.getAuthHeader(),
        courseId = courseId,
    )
}
