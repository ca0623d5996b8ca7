/*
 * Holds the suspended state of a QuizViewModel.reloadQuiz call: the result it resumes with, a step
 * label and a saved owner. Resuming re-enters reloadQuiz(false, this), and that call reads its
 * saved label to continue.
 */
package app.quiz3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RatingFlagContinuation extends ContinuationImpl
{
    public QuizViewModel savedOwner;
    public Object result;
    public int label;
    public final QuizViewModel owner;
    
    public RatingFlagContinuation(final QuizViewModel owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.reloadQuiz(false, this);
    }
}
