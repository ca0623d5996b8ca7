/*
 * Common abstract base for this package's actions; it adds nothing to the Action interface.
 */
package app.dashboard;

import com.obletro.core.base.Action;

public abstract class BaseAction implements Action {
}
