/*
 * Fetches the courses response from the reading service, sending only the current auth header,
 * which is read anew on each call.
 */
package app.reading.cache

import com.obletro.reading_data.ReadingCoursesAuthResponse

class ReadingCoursesAuthFetcher(private val dataSource: ReadingRepositoryImpl) : suspend () -> ReadingCoursesAuthResponse {
    override suspend operator fun invoke(): ReadingCoursesAuthResponse = dataSource.readingDataService.getReadingCoursesAuth(
        authHeader = dataSource.authManager.getAuthHeader(),
    )
}
