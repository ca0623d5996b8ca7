package app.reading.data

/**
 * Lists the "multiple-matching" exercises with the user's scores; ObserveMultipleMatching lists them free.
 */
class FetchMultipleMatchingSuspend(
    private val owner: ActivityFetcher,
    private val query: String,
) {
    suspend operator fun invoke() = owner.readingRepository.getExercises(
        query,
        "multiple-matching",
    )
}
