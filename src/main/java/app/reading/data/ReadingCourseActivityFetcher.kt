package app.reading.data

import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.reading_domain.ReadingRepository
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity

/**
 * Reads the user's answers of one exercise, sending the type's slug first and then the id.
 */
class ReadingCourseActivityFetcher(
    val repository: ReadingRepository,
) {
    /**
     * The repository response is unwrapped through handleDataResponse before it is returned.
     */
    suspend fun fetchActivity(
        id: Long,
        type: ReadingCourseActivityEntity.Type,
    ) = repository.submitAnswer(
        type.slug,
        id,
    ).handleDataResponse()
}
