package app.exercise.ui2;

import com.obletro.core.base.Effect;

/**
 * Common base for the exercise screen's effects. It adds nothing to Effect, so each subclass
 * defines its own equality.
 */
public abstract class ExerciseEffect implements Effect {
}
