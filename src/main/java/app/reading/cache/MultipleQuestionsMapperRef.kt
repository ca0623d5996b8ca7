/*
 * Implements a one-argument function that forwards a multiple-questions detail response to a bound
 * ReadingMapper's from method. It also carries owner, name and signature metadata through
 * FunctionReferenceImpl.
 */
package app.reading.cache

import com.obletro.reading_data.ReadingMapper
import com.obletro.reading_data.ReadingMultipleQuestionsExerciseDetailResponse
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arguments are reordered to match FunctionReferenceImpl's order: arity, receiver, owner,
 * name, signature, flags.
 */
class MultipleQuestionsMapperRef(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    boundReceiver: Any,
    name: String,
    signature: String,
) : FunctionReferenceImpl(
    arity, boundReceiver, owner, name, signature, flags
),
    Function1<ReadingMultipleQuestionsExerciseDetailResponse, Any?> {

    /**
     * The bound receiver must be a ReadingMapper, because this cast throws ClassCastException
     * otherwise.
     */
    override fun invoke(response: ReadingMultipleQuestionsExerciseDetailResponse): ReadingExerciseDetailEntity =
        (boundReceiver as ReadingMapper).from(response)
}
