/*
 * Empty abstract base implementing Action, which NavigationAction2 in this package extends.
 */
package account;

import com.obletro.core.base.Action;

public abstract class BaseAction implements Action {
}
