package app.reading.cache

import com.obletro.core_data.extensions.safeCall

class MissingParagraphsExerciseSafeCall(
    private val repository: ReadingRepositoryImpl,
    private val exerciseId: Long,
) {
    /**
     * Only this call and the multiple-questions detail call pass a cache action to safeCall.
     */
    suspend operator fun invoke(): Any =
        safeCall(
            call = MissingParagraphsExerciseCall(repository, exerciseId),
            cache = MissingParagraphCacheAction(repository, exerciseId),
            mapper = repository.readingMapper::from
        )
}
