/*
 * Fetches the activity quantities of one course through the service's free quantities call,
 * sending only the course id and no auth header.
 */
package app.reading.cache

import com.obletro.reading_data.ReadingCourseActivitiesQuantitiesResponse

class ReadingCourseActivitiesQuantitiesFreeFetcher(private val dataSource: ReadingRepositoryImpl, private val courseId: String) : suspend () -> ReadingCourseActivitiesQuantitiesResponse {
    override suspend operator fun invoke(): ReadingCourseActivitiesQuantitiesResponse = dataSource.readingDataService.getReadingCourseActivitiesQuantitiesFree(
        courseId = courseId,
    )
}
