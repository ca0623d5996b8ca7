package app.reading.cache

class ReadingCourseActivitiesFetcher(private val dataSource: ReadingRepositoryImpl, private val courseId: String) : suspend () -> NetworkResult<ReadingCourseActivitiesResponse> {
    /**
     * Sends neither an auth header nor an app hash; only the course id goes out.
     */
    override suspend operator fun invoke(): NetworkResult<ReadingCourseActivitiesResponse> = dataSource.readingDataService.getReadingCourseActivities(
        courseId = courseId,
    )
}
