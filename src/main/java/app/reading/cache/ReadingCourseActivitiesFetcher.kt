/*
 * Fetches the list of remote activities for one course by id, sending no auth header or app hash.
 */
package app.reading.cache

import com.obletro.reading_data.ReadingCourseActivityRemote

class ReadingCourseActivitiesFetcher(private val dataSource: ReadingRepositoryImpl, private val courseId: String) : suspend () -> List<ReadingCourseActivityRemote> {
    override suspend operator fun invoke(): List<ReadingCourseActivityRemote> = dataSource.readingDataService.getReadingCourseActivities(
        courseId = courseId,
    )
}
