/*
 * Abstract base that the action singletons extend; it adds nothing to the Action interface.
 */
package topics.ui;

import com.obletro.core.base.Action;

public abstract class BaseAction implements Action {
}
