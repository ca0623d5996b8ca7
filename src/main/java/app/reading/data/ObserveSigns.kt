package app.reading.data

/**
 * Sends the query as a draft, not a final answer, for "signs".
 */
class ObserveSigns(
    private val owner: ActivityFetcher,
    private val query: String,
) {
    suspend operator fun invoke() = owner.readingRepository.submitAnswerDraft(
        "signs",
        query,
    )
}
