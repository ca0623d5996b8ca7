package app.reading.data

/**
 * Submits the query as a final answer under the fixed "signs" key.
 */
class FetchSignsSuspend(
    private val owner: ActivityFetcher,
    private val query: String,
) {
    suspend operator fun invoke() = owner.readingRepository.submitAnswer(
        "signs",
        query,
    )
}
