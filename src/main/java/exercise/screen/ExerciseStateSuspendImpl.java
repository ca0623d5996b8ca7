/*
 * Continuation frame that lets ExerciseDetailViewModel.processAction resume after it suspends.
 * When resumed, invokeSuspend stores the result, sets the top bit of label and calls processAction
 * again with a null action and this frame as the continuation.
 */
package exercise.screen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExerciseStateSuspendImpl extends ContinuationImpl {
    public ExerciseDetailViewModel storedViewModel;
    public Object result;
    public int label;
    public final ExerciseDetailViewModel viewModel;

    public ExerciseStateSuspendImpl(ExerciseDetailViewModel exerciseDetailViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = exerciseDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks this continuation as resumed for processAction
        this.label |= 0x80000000;
        return this.viewModel.processAction(null, this);
    }
}
