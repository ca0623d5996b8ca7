/*
 * Abstract base of this screen's actions, typed as Action.
 */
package app.evnonix.ui;

import com.obletro.core.base.Action;

public abstract class ScreenAction implements Action {
}
