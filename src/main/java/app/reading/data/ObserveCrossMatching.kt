package app.reading.data

/**
 * Lists the "cross-matching" exercises without the user's scores.
 */
class ObserveCrossMatching(
    private val owner: ActivityFetcher,
    private val query: String,
) {
    suspend operator fun invoke() = owner.readingRepository.getExercisesFree(
        query,
        "cross-matching",
    )
}
