package app.stats.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * A frame handed back to loadStatsCoroutine on resumption. result holds the value the call resumed
 * with.
 */
public final class StateContinuation extends ContinuationImpl {
    public StateContinuation(QuizState viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend method that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return LoadStatsCoroutineKt.loadStatsCoroutine(viewModel, this);
    }

    public QuizState instance;

    public Object result;

    public int label;

    public final QuizState viewModel;
}
