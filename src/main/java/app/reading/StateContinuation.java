/*
 * Holds the resumption state of the suspending loadReadingActivities: a label, a view model, a
 * boolean and the latest result.
 */
package app.reading;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int i;
    public ReadingLandingViewModel viewModel;
    public boolean flag;
    public Object result;
    public final ReadingLandingViewModel owner;

    public StateContinuation(ReadingLandingViewModel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the suspend function it is being resumed
        this.i |= -2147483648;
        // Resumption always re-enters with false, however the first call was made.
        return this.owner.loadReadingActivities(false, this);
    }
}
