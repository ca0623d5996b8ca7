/*
 * Holds the suspended state of a QuizViewModel.handleAction call. On resume it stores the result
 * and calls handleAction with a null action and this object, which carries the label and result
 * the call needs to continue.
 */
package app.quiz3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RatingUpdateContinuation extends ContinuationImpl
{
    public QuizViewModel savedOwner;
    public Object result;
    public int label;
    public final QuizViewModel owner;
    
    public RatingUpdateContinuation(final QuizViewModel owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleAction(null, this);
    }
}
