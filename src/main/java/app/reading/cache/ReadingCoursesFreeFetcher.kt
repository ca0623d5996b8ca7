package app.reading.cache

class ReadingCoursesFreeFetcher(private val dataSource: ReadingRepositoryImpl) : suspend () -> NetworkResult<ReadingCoursesResponse?> {
    /**
     * Takes no parameters and sends no auth header; the response may be null.
     */
    override suspend operator fun invoke(): NetworkResult<ReadingCoursesResponse?> = dataSource.readingDataService.getReadingCoursesFree()
}
