/*
 * Empty abstract base that gives SimpleAction instances the Action type.
 */
package app.action;

import com.obletro.core.base.Action;

public abstract class BaseAction implements Action {
}
