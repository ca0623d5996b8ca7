package app.reading.cache

class ReadingCourseActivitiesQuantitiesFreeFetcher(private val dataSource: ReadingRepositoryImpl, private val courseId: String) : suspend () -> NetworkResult<ReadingActivitiesQuantitiesResponse> {
    /**
     * Same course-id request as the quantities fetcher, but sent without any auth header.
     */
    override suspend operator fun invoke(): NetworkResult<ReadingActivitiesQuantitiesResponse> = dataSource.readingDataService.getReadingCourseActivitiesQuantitiesFree(
        courseId = courseId,
    )
}
