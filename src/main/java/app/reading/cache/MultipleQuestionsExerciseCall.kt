/*
 * Fetches one multiple-questions exercise by id with the auth header and app hash. Unlike the
 * missing-paragraphs request, it sends no mini-app flag.
 */
package app.reading.cache

class MultipleQuestionsExerciseCall(
    private val repository: ReadingRepositoryImpl,
    private val exerciseId: Long,
) {
    suspend operator fun invoke() =
        repository.readingDataService.getReadingMultipleQuestionsExercise(
            repository.authManager.getAuthHeader(),
            exerciseId,
            repository.coreAppData.appHash
        )
}
