package app.reading.data

/**
 * Lists the "multiple-matching" exercises without the user's scores.
 */
class ObserveMultipleMatching(
    private val owner: ActivityFetcher,
    private val query: String,
) {
    suspend operator fun invoke() = owner.readingRepository.getExercisesFree(
        query,
        "multiple-matching",
    )
}
