/*
 * Wraps the bare exercise fetch for one key and language in safeCall, and pairs it with a
 * ReadingExercisesMapper built for that language.
 */
package app.reading.cache

import com.obletro.core_data.extensions.safeCall

class ExerciseFetchCall(
    private val repository: ReadingRepositoryImpl,
    private val exerciseKey: String,
    private val languageCode: String,
) {
    suspend operator fun invoke() =
        safeCall(
            apiCall = ReadingExercisesBareFetcher(repository, exerciseKey, languageCode),
            mapping = ReadingExercisesMapper(repository, languageCode, 1)
        )
}
