package app.reading.data

/**
 * Lists the "cross-matching" exercises with the user's scores; ObserveCrossMatching lists them free.
 */
class FetchCrossMatchingSuspend(
    private val owner: ActivityFetcher,
    private val query: String,
) {
    suspend operator fun invoke() = owner.readingRepository.getExercises(
        query,
        "cross-matching",
    )
}
