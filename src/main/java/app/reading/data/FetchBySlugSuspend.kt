package app.reading.data

/**
 * Looks up a course by slug, passing the query unchanged as the slug.
 */
class FetchBySlugSuspend(
    private val owner: ActivityFetcher,
    private val query: String,
) {
    suspend operator fun invoke() = owner.readingRepository.getCourseBySlug(
        query,
    )
}
