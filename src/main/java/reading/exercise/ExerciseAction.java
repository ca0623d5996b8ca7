package reading.exercise;

import com.obletro.core.base.Action;

/**
 * Base type for the actions of this screen. Subclasses are either singletons or value classes
 * compared by field.
 */
public abstract class ExerciseAction implements Action {
}
