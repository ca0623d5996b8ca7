/*
 * Fetches one missing-paragraphs exercise by id, sending the auth header together with the app
 * hash and mini-app flag from coreAppData.
 */
package app.reading.cache

class MissingParagraphsExerciseCall(
    private val repository: ReadingRepositoryImpl,
    private val exerciseId: Long,
) {
    suspend operator fun invoke() =
        repository.readingDataService.getReadingMissingParagraphsExercise(
            repository.authManager.getAuthHeader(),
            exerciseId,
            repository.coreAppData.appHash,
            repository.coreAppData.isMiniApp
        )
}
