package app.reading.data

/**
 * Draft submission for "cross-matching", using the same key as the final one.
 */
class ObserveCrossMatching(
    private val owner: ActivityFetcher,
    private val query: String,
) {
    suspend operator fun invoke() = owner.readingRepository.submitAnswerDraft(
        "cross-matching",
        query,
    )
}
