package app.reading.data

/**
 * Lists the "signs" exercises of the course named by the query, with the user's scores.
 */
class FetchSignsSuspend(
    private val owner: ActivityFetcher,
    private val query: String,
) {
    suspend operator fun invoke() = owner.readingRepository.getExercises(
        query,
        "signs",
    )
}
