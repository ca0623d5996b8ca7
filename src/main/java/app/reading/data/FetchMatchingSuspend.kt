package app.reading.data

/**
 * Lists the plain "matching" exercises with the user's scores, separate from the multiple-matching
 * and cross-matching ones.
 */
class FetchMatchingSuspend(
    private val owner: ActivityFetcher,
    private val query: String,
) {
    suspend operator fun invoke() = owner.readingRepository.getExercises(
        query,
        "matching",
    )
}
