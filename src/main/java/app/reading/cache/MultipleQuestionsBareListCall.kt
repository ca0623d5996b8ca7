/*
 * Runs MultipleQuestionsBareCall through safeCall and maps its response with readingMapper.from,
 * building a new inner call on every invocation.
 */
package app.reading.cache

import com.obletro.core_data.extensions.safeCall

class MultipleQuestionsBareListCall(
    private val repository: ReadingRepositoryImpl,
    private val exerciseKey: String,
) {
    suspend operator fun invoke() =
        safeCall(
            apiCall = { MultipleQuestionsBareCall(repository, exerciseKey)() },
            mapping = { repository.readingMapper.from(it) }
        )
}
