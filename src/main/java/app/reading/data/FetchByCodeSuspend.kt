package app.reading.data

/**
 * Fetches a course's activities by slug, passing the query unchanged as the slug.
 */
class FetchByCodeSuspend(
    private val owner: ActivityFetcher,
    private val query: String,
) {
    suspend operator fun invoke() = owner.readingRepository.getActivities(
        query,
    )
}
