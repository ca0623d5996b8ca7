package app.exercise.ui2;

import com.obletro.core.base.Action;

/**
 * Common base for the exercise view's events. It adds nothing to Action, so each subclass defines
 * its own equality.
 */
public abstract class ExerciseViewEvent implements Action {
}
