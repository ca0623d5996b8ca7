/*
 * Abstract parent that makes every home-package action an Action.
 */
package app.nav.home;

import com.obletro.core.base.Action;

public abstract class BaseAction implements Action {
}
