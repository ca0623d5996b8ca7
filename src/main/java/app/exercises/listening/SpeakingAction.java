package app.exercises.listening;

import com.obletro.core.base.Action;

/**
 * Common base type, so handlers can take any of this screen's actions.
 */
public abstract class SpeakingAction implements Action {
}
