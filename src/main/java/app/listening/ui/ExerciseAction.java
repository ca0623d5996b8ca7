/*
 * Common base for the listening exercise actions, typed as the core Action.
 */
package app.listening.ui;

import com.obletro.core.base.Action;

public abstract class ExerciseAction implements Action {
}
