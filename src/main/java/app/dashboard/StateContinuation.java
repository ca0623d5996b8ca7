/*
 * Continuation state for QuizzesListViewModel.loadQuizzes: when resumed it records the incoming
 * result, sets the top bit of label and calls loadQuizzes(false, this) again, returning whatever
 * that call returns.
 */
package app.dashboard;

import kotlin.coroutines.Continuation;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final QuizzesListViewModel host;
    public Object result;
    public boolean resumed;
    public int label;
    public QuizzesListViewModel owner;

    public StateContinuation(QuizzesListViewModel model, Continuation continuation) {
        super(continuation);
        this.host = model;
    }

    @Override
    public final Object invokeSuspend(Object invokeResult) {
        this.result = invokeResult;
        // mark the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        return host.loadQuizzes(false, this);
    }
}
