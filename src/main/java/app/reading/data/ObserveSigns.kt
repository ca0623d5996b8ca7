package app.reading.data

/**
 * Lists the "signs" exercises without the user's scores.
 */
class ObserveSigns(
    private val owner: ActivityFetcher,
    private val query: String,
) {
    suspend operator fun invoke() = owner.readingRepository.getExercisesFree(
        query,
        "signs",
    )
}
