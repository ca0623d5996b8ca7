package app.reading.cache

import com.obletro.core_data.extensions.safeCall

class MultipleQuestionsBareListCall(
    private val repository: ReadingRepositoryImpl,
    private val exerciseKey: String,
) {
    /**
     * Mapped through readingMapper.from; unlike the detail call, no cache action.
     */
    suspend operator fun invoke(): Any =
        safeCall(
            call = MultipleQuestionsBareCall(repository, exerciseKey),
            mapper = repository.readingMapper::from
        )
}
