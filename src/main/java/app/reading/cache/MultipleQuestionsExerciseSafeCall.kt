/*
 * Loads one multiple-questions exercise through safeCall and caches the raw response. It then maps
 * the response to a ReadingExerciseDetailEntity through an explicitly built function reference to
 * ReadingMapper.from.
 */
package app.reading.cache

import com.obletro.core_data.extensions.safeCall
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import com.obletro.reading_data.ReadingMultipleQuestionsExerciseDetailResponse
import com.obletro.reading_data.ReadingMapper

class MultipleQuestionsExerciseSafeCall(
    private val repository: ReadingRepositoryImpl,
    private val exerciseId: Long,
) {
    suspend operator fun invoke(): AppDataResult<ReadingExerciseDetailEntity> {
        // This is created once per invoke but is called only inside apiCall, so the request itself
        // runs under safeCall.
        val network = MultipleQuestionsExerciseCall(repository, exerciseId)
        return safeCall(
            apiCall = {
                network().also {
                    // The response is cached first, and then also hands it back unchanged as
                    // apiCall's result.
                    cacheResponse(MultipleQuestionsCacheAction(repository, exerciseId, null), it)
                }
            },
            mapping = MultipleQuestionsMapperRef(
                1,
                0,
                ReadingMapper::class.java,
                repository.readingMapper,
                "from",
                "from(Lcom/obletro/reading_data/ReadingMultipleQuestionsExerciseDetailResponse;)Lcom/obletro/core_domain/exercises/ReadingExerciseDetailEntity\$MultipleQuestions;"
            )::invoke
        )
    }
}
