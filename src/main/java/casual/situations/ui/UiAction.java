/*
 * Common base for the actions in this package, adding nothing beyond Action.
 */
package casual.situations.ui;

import com.obletro.core.base.Action;

public abstract class UiAction implements Action {
}
