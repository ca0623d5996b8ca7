package app.reading.data

/**
 * Lists the multiple-questions exercises of the course named by the query string.
 */
class FetchPagesSuspend(
    private val owner: ActivityFetcher,
    private val query: String,
) {
    suspend operator fun invoke() = owner.readingRepository.getExerciseListFree(
        query,
    )
}
