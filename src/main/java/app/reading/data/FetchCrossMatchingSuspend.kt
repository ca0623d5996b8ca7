package app.reading.data

/**
 * Final submission for "cross-matching"; ObserveCrossMatching sends the draft instead.
 */
class FetchCrossMatchingSuspend(
    private val owner: ActivityFetcher,
    private val query: String,
) {
    suspend operator fun invoke() = owner.readingRepository.submitAnswer(
        "cross-matching",
        query,
    )
}
