package app.reading.data

/**
 * Lists a course's missing-paragraphs exercises, passing the query unchanged as the slug.
 */
class FetchBySlugSuspend(
    private val owner: ActivityFetcher,
    private val query: String,
) {
    suspend operator fun invoke() = owner.readingRepository.getCourses(
        query,
    )
}
