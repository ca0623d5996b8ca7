/*
 * Requests the user answers for one exercise, sending the current auth header, the exercise key
 * and then the id.
 */
package app.reading.cache

class ExerciseUserAnswersCall(
    private val exerciseId: Long,
    private val repository: ReadingRepositoryImpl,
    private val exerciseKey: String,
) {
    suspend operator fun invoke() =
        repository.readingDataService.getReadingExerciseUserAnswers(
            repository.authManager.getAuthHeader(),
            exerciseKey,
            exerciseId
        )
}
