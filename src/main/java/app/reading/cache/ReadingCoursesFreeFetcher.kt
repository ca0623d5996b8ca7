/*
 * Fetches the free courses quantities response, taking no parameters, sending no auth header and
 * only calling the service.
 */
package app.reading.cache

import com.obletro.reading_data.ReadingCoursesQuantitiesFreeResponse

class ReadingCoursesFreeFetcher(private val dataSource: ReadingRepositoryImpl) : suspend () -> ReadingCoursesQuantitiesFreeResponse {
    override suspend operator fun invoke(): ReadingCoursesQuantitiesFreeResponse = dataSource.readingDataService.getReadingCoursesFree()
}
