/*
 * Function object that merges a list of activities, fixed at construction, with a quantities
 * reply. It hands both to the repository's readingMapper.mapActivitiesWithQuantities, activities
 * first. The reply is its only per-call input.
 */
package app.reading.cache

import com.obletro.reading_data.ReadingCourseActivitiesQuantitiesResponse
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity

internal class ActivitiesWithQuantitiesMapper(
    internal val repository: ReadingRepositoryImpl,
    internal val activities: List<ReadingCourseActivityEntity>,
    internal val type: Int,
) : (ReadingCourseActivitiesQuantitiesResponse) -> List<ReadingCourseActivityEntity> {
        override fun invoke(response: ReadingCourseActivitiesQuantitiesResponse): List<ReadingCourseActivityEntity> =
            repository.readingMapper.mapActivitiesWithQuantities(
                activities,
                response,
            )
}
