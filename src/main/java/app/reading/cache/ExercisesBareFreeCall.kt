/*
 * Fetches the free bare reading exercises for a key and language code without an auth header.
 */
package app.reading.cache

class ExercisesBareFreeCall(
    private val repository: ReadingRepositoryImpl,
    private val exerciseKey: String,
    private val languageCode: String,
) {
    suspend operator fun invoke() = repository.readingDataService.getReadingExercisesBareFree(exerciseKey, languageCode)
}
