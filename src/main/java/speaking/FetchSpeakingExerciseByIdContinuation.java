/*
 * Continuation state for repository.fetchSpeakingExerciseById. When resumed it keeps the result,
 * marks label with the sign bit and calls the method again with 0L and itself.
 */
package speaking;

import kotlin.coroutines.Continuation;

public final class FetchSpeakingExerciseByIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public final SpeakingDataFetcher repository;

    public FetchSpeakingExerciseByIdContinuation(SpeakingDataFetcher repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags that the suspended call resumes from this continuation.
        label |= Integer.MIN_VALUE;
        // For example, a label of 3 becomes 3 | Integer.MIN_VALUE, which is -2147483645.
        return repository.fetchSpeakingExerciseById(0L, this);
    }

}
