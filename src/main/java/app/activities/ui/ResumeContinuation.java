/*
 * Holds the coroutine state for ActivitiesViewModel.loadUserActivityQuantities$english_b1. When
 * resumed, it stores the result and calls that function again with itself, so the function can
 * continue from the step recorded in label.
 */
package app.activities.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public ActivitiesViewModel L$0;
    public Object result;
    public int label;
    public final ActivitiesViewModel this$0;

    public ResumeContinuation(ActivitiesViewModel activitiesViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = activitiesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before the function is called again, because the resumed function
        // reads it from this object.
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadUserActivityQuantities$english_b1(this);
    }
}
