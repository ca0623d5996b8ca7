/*
 * Holds the suspended load's resumed result and its label. invokeSuspend stores the incoming value
 * and calls owner.loadActivities again, passing this same continuation.
 */
package app.ui.common;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending activity load; resuming it re-enters the load with this continuation.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public ReadingActivitiesViewModel delegate;
    public Object result;
    public int label;
    public final ReadingActivitiesViewModel owner;

    public ResumeContinuation(ReadingActivitiesViewModel readingActivitiesViewModel,
                       Continuation continuation) {
        super(continuation);
        this.owner = readingActivitiesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label before re-entering the load; the lower bits keep their
        // previous value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadActivities(this);
    }
}
