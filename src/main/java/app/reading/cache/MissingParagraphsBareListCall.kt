/*
 * Runs MissingParagraphsBareCall inside safeCall and hands its response to readingMapper.from,
 * building a new inner call on each invocation.
 */
package app.reading.cache

import com.obletro.core_data.extensions.safeCall

class MissingParagraphsBareListCall(
    private val repository: ReadingRepositoryImpl,
    private val exerciseKey: String,
) {
    suspend operator fun invoke() =
        safeCall(
            apiCall = { MissingParagraphsBareCall(repository, exerciseKey)() },
            mapping = { repository.readingMapper.from(it) }
        )
}
