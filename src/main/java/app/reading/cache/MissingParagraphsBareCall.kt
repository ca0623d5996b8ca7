/*
 * Requests the bare missing-paragraphs exercises for a key, with the auth header obtained when the
 * call runs.
 */
package app.reading.cache

class MissingParagraphsBareCall(
    private val repository: ReadingRepositoryImpl,
    private val exerciseKey: String,
) {
    suspend operator fun invoke() =
        repository.readingDataService.getReadingMissingParagraphsExercisesBare(
            repository.authManager.getAuthHeader(),
            exerciseKey
        )
}
