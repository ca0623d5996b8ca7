/*
 * Requests the free bare missing-paragraphs exercises for a key without any auth header.
 */
package app.reading.cache

class MissingParagraphsBareFreeCall(
    private val repository: ReadingRepositoryImpl,
    private val exerciseKey: String,
) {
    suspend operator fun invoke() =
        repository.readingDataService.getReadingMissingParagraphsExercisesBareFree(exerciseKey)
}
