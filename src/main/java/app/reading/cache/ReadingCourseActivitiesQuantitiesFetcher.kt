/*
 * Fetches the activity quantities of one course with the current auth header.
 * ReadingCourseActivitiesQuantitiesLoader passes an instance straight to safeCall as its call
 * step.
 */
package app.reading.cache

import com.obletro.reading_data.ReadingCourseActivitiesQuantitiesResponse

class ReadingCourseActivitiesQuantitiesFetcher(private val dataSource: ReadingRepositoryImpl, private val courseId: String) : suspend () -> ReadingCourseActivitiesQuantitiesResponse {
    override suspend operator fun invoke(): ReadingCourseActivitiesQuantitiesResponse = dataSource.readingDataService.getReadingCourseActivitiesQuantities(
        authHeader = dataSource.authManager.getAuthHeader(),
        courseId = courseId,
    )
}
