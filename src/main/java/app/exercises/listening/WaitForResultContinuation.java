/*
 * Continuation object for a suspended SpeakingExerciseViewModel.loadExercise call. On resume it
 * stores the incoming result, sets the label's sign bit, and re-enters loadExercise with this same
 * object, so the owner view model stays fixed across resumes.
 */
package app.exercises.listening;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitForResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SpeakingExerciseViewModel owner;
    public SpeakingExerciseViewModel viewModel;

    public WaitForResultContinuation(SpeakingExerciseViewModel speakingExerciseViewModel, Continuation continuation) {
        super(continuation);
        this.owner = speakingExerciseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Mark the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadExercise(this);
    }
}
