/*
 * Common base type that makes every exercise screen action an Action.
 */
package exercise.screen;

import com.obletro.core.base.Action;

public abstract class ExerciseAction implements Action {
}
