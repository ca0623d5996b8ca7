package app.reading.cache

import com.obletro.reading_data.ReadingCoursesAuthResponse

class ReadingCoursesAuthFetcher(private val dataSource: ReadingRepositoryImpl) : suspend () -> NetworkResult<ReadingCoursesAuthResponse?> {
    /**
     * Only the auth header is sent, and it is read fresh on every invocation.
     */
    override suspend operator fun invoke(): NetworkResult<ReadingCoursesAuthResponse?> = dataSource.readingDataService.getReadingCoursesAuth(
        authHeader = dataSource.authManager.getAuthHeader(),
    )
}
