package app.exercises.listening;

import com.obletro.core.base.Action;

/**
 * Common supertype of this screen's UI actions; adds nothing to Action.
 */
public abstract class UiAction implements Action {
}
