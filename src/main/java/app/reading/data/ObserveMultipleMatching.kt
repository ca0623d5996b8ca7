package app.reading.data

/**
 * Draft submission for "multiple-matching", using the same key as the final one.
 */
class ObserveMultipleMatching(
    private val owner: ActivityFetcher,
    private val query: String,
) {
    suspend operator fun invoke() = owner.readingRepository.submitAnswerDraft(
        "multiple-matching",
        query,
    )
}
