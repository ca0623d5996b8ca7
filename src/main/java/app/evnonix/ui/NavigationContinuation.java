/*
 * Keeps the resumed result and the label between suspensions. invokeSuspend re-enters
 * loadUserCourseQuantities$english_b1 with this object.
 */
package app.evnonix.ui;

/** Continuation state for AlmeNiaViewModel.loadUserCourseQuantities. */
public final class NavigationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AlmeNiaViewModel navigator;
    public AlmeNiaViewModel owner;
    public Object result;
    public int label;

    public NavigationContinuation(AlmeNiaViewModel navigator, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.navigator = navigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so that the re-entered function can tell it is
        // resuming this continuation.
        this.label |= Integer.MIN_VALUE;
        return navigator.loadUserCourseQuantities$english_b1(this);
    }
}
