package app.reading.data

/**
 * Final submission under the plain "matching" key, separate from the multiple-matching and
 * cross-matching keys.
 */
class FetchMatchingSuspend(
    private val owner: ActivityFetcher,
    private val query: String,
) {
    suspend operator fun invoke() = owner.readingRepository.submitAnswer(
        "matching",
        query,
    )
}
