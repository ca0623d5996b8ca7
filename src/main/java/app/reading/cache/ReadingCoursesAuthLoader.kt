/*
 * Loads courses with the authenticated fetcher inside safeCall. It turns the response into a list
 * of ReadingCourseEntity through the from function of the shared readingMapper.
 */
package app.reading.cache

import com.obletro.core_data.extensions.safeCall
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.reading_domain.entities.ReadingCourseEntity

class ReadingCoursesAuthLoader(private val dataSource: ReadingRepositoryImpl) {
    suspend operator fun invoke(): AppDataResult<List<ReadingCourseEntity>> {
        return safeCall(
            apiCall = ReadingCoursesAuthFetcher(dataSource),
            mapping = { dataSource.readingMapper.from(it) }
        )
    }
}
