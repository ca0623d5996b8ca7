package app.reading.data

/**
 * Lists the activities of the type named by the query string.
 */
class FetchPagesSuspend(
    private val owner: ActivityFetcher,
    private val query: String,
) {
    suspend operator fun invoke() = owner.readingRepository.getActivitiesByType(
        query,
    )
}
