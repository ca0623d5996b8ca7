/*
 * Requests the bare multiple-questions exercises for a key, with the auth header read when the
 * call runs.
 */
package app.reading.cache

class MultipleQuestionsBareCall(
    private val repository: ReadingRepositoryImpl,
    private val exerciseKey: String,
) {
    suspend operator fun invoke() =
        repository.readingDataService.getReadingMultipleQuestionsExercisesBare(
            repository.authManager.getAuthHeader(),
            exerciseKey
        )
}
