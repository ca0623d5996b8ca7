/*
 * Holds the resumption state of the suspending ReadingLandingViewModel.handleAction: a label, a
 * saved view model and the last result.
 */
package app.reading;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int i;
    public ReadingLandingViewModel temp;
    public Object result;
    public final ReadingLandingViewModel owner;

    public FlowContinuation(ReadingLandingViewModel readingLandingViewModel, Continuation delegate) {
        super(delegate);
        this.owner = readingLandingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on i before re-entering handleAction, and the action argument is
        // passed as null.
        this.i |= Integer.MIN_VALUE;
        return this.owner.handleAction(null, this);
    }
}
