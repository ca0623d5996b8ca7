/*
 * Requests the missing-paragraphs answers for one exercise id, with the auth header read again on
 * each invocation.
 */
package app.reading.cache

class MissingParagraphsAnswersCall(
    private val repository: ReadingRepositoryImpl,
    private val exerciseId: Long,
) {
    suspend operator fun invoke() =
        repository.readingDataService.getReadingMissingParagraphsExerciseAnswers(
            repository.authManager.getAuthHeader(),
            exerciseId
        )
}
