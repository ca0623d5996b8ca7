/*
 * Fetches one missing-paragraphs exercise through safeCall, caches the raw response and then
 * converts it with readingMapper.from.
 */
package app.reading.cache

import com.obletro.core_data.extensions.safeCall

class MissingParagraphsExerciseSafeCall(
    private val repository: ReadingRepositoryImpl,
    private val exerciseId: Long,
) {
    suspend operator fun invoke() =
        safeCall(
            apiCall = {
                MissingParagraphsExerciseCall(repository, exerciseId)().also {
                    // Because also returns its receiver unchanged, the unmapped response is cached
                    // and is still apiCall's result.
                    cacheResponse(MissingParagraphCacheAction(repository, exerciseId, null), it)
                }
            },
            mapping = { repository.readingMapper.from(it) }
        )
}
