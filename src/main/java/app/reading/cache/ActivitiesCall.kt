package app.reading.cache

import com.obletro.core_data.extensions.safeCall

/**
 * The course's activities for a signed-in user. The activities request carries no auth header,
 * so this is the same request as the free one; readingMapper.from turns the reply into the list.
 */
class ActivitiesCall(private val dataSource: ReadingRepositoryImpl, private val slug: String) {
    suspend operator fun invoke() = safeCall(
        apiCall = ReadingCourseActivitiesFetcher(dataSource, slug),
        mapping = { dataSource.readingMapper.from(it) },
    )
}
