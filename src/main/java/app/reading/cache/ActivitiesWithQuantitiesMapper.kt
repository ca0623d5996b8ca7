package app.reading.cache

import com.obletro.reading_data.ReadingCourseActivitiesQuantitiesResponse

/**
 * A function object lets the activities list travel with the response into
 * readingMapper.mapActivitiesWithQuantities.
 */
internal class ActivitiesWithQuantitiesMapper(
    internal val repository: ReadingRepositoryImpl,
    internal val activities: List<Any?>,
    internal val type: Int,
) : (ReadingCourseActivitiesQuantitiesResponse) -> Any? {
        override fun invoke(response: ReadingCourseActivitiesQuantitiesResponse): Any? =
            repository.readingMapper.mapActivitiesWithQuantities(
                activities,
                response,
            )
}
