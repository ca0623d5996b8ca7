/*
 * An empty abstract class; its subclasses inherit the Action type and nothing else.
 */
package app.selratro;

import com.obletro.core.base.Action;

public abstract class BaseAction implements Action {
}
