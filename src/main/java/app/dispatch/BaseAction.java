/*
 * Empty abstract Action type with no members; SimpleAction extends it.
 */
package app.dispatch;

import com.obletro.core.base.Action;

public abstract class BaseAction implements Action {
}
