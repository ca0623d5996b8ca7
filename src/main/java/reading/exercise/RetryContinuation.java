package reading.exercise;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final ReadingExerciseViewModel viewModel;
    public ReadingExerciseViewModel state;

    public RetryContinuation(ReadingExerciseViewModel readingExerciseViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = readingExerciseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the lower bits. For example, label 1 becomes
        // 0x80000001. handleAction is then re-entered with a null argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return viewModel.handleAction(null, this);
    }
}
