package app.reading.cache

import com.obletro.reading_data.ReadingMapper
import com.obletro.reading_data.ReadingMultipleQuestionsExerciseDetailResponse
import kotlin.jvm.internal.i_2

/**
 * Bound reference to ReadingMapper.from; invoke casts the bound receiver, so it must be a
 * ReadingMapper.
 */
class MultipleQuestionsMapperRef(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    boundReceiver: Any,
    name: String,
    signature: String,
) : i_2(
    arity, flags, owner, boundReceiver, name, signature
),
    Function1<ReadingMultipleQuestionsExerciseDetailResponse, Any> {

    override fun invoke(response: ReadingMultipleQuestionsExerciseDetailResponse): Any =
        (receiver as ReadingMapper).from(response)
}
