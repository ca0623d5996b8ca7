/*
 * Produces a list of course activities from a quantities request. safeCall gets the authenticated
 * quantities fetcher as its call step and an ActivitiesWithQuantitiesMapper, built from the
 * caller's activities and the value 1, as its mapping.
 */
package app.reading.cache

import com.obletro.core_data.extensions.safeCall
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity

class ReadingCourseActivitiesQuantitiesLoader(private val dataSource: ReadingRepositoryImpl, private val courseId: String, private val activities: List<ReadingCourseActivityEntity>) {
    suspend operator fun invoke(): AppDataResult<List<ReadingCourseActivityEntity>> {
        // The activities must already be loaded by the caller, because this class does not fetch
        // them.
        return safeCall(
            apiCall = ReadingCourseActivitiesQuantitiesFetcher(dataSource, courseId),
            mapping = ActivitiesWithQuantitiesMapper(dataSource, activities, 1)
        )
    }
}
