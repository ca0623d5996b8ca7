/*
 * Runs MissingParagraphsAnswersCall through safeCall and converts the raw answers with
 * readingMapper.from, building a fresh inner call on each invoke.
 */
package app.reading.cache

import com.obletro.core_data.extensions.safeCall

class MissingParagraphsDetailCall(
    private val repository: ReadingRepositoryImpl,
    private val exerciseId: Long,
) {
    suspend operator fun invoke() =
        safeCall(
            apiCall = { MissingParagraphsAnswersCall(repository, exerciseId)() },
            mapping = { repository.readingMapper.from(it) }
        )
}
