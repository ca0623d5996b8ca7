/*
 * Continuation state for repository.fetchSpeakingCoursesQuantities, which takes no argument
 * besides this object. On resume the result is stored, label is flagged and the method is called
 * again.
 */
package speaking;

public final class FetchSpeakingCoursesQuantitiesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public final SpeakingDataFetcher repository;

    public FetchSpeakingCoursesQuantitiesContinuation(SpeakingDataFetcher repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags that the suspended call resumes from this continuation.
        label |= Integer.MIN_VALUE;
        // A label of 1 turns into -2147483647 once the sign bit is set.
        return repository.fetchSpeakingCoursesQuantities(this);
    }

}
