package app.reading.data

/**
 * Final submission for "multiple-matching"; ObserveMultipleMatching sends the draft instead.
 */
class FetchMultipleMatchingSuspend(
    private val owner: ActivityFetcher,
    private val query: String,
) {
    suspend operator fun invoke() = owner.readingRepository.submitAnswer(
        "multiple-matching",
        query,
    )
}
