package reading.exercise;

import com.obletro.core.base.Action;

/**
 * Base type for the actions of this screen. Subclasses are either singletons or value classes
 * compared by field.
 */
public abstract class ExerciseAction implements Action {

    /** The finish button's tap, which FinishExerciseButtonTapped stands for. */
    public abstract static class FinishExercise extends ExerciseAction {
    }

    /** Trying the exercise again (its answers reset, its timer restarts), which RetryTapped stands for. */
    public abstract static class Retry extends ExerciseAction {
    }

    /** The retry that the screen's buttons send. */
    public static final Retry Retry = new RetryTapped();
}
