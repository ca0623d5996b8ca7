/*
 * Abstract base tying this package's action singletons to the Action interface.
 */
package app.course;

import com.obletro.core.base.Action;

public abstract class UiAction implements Action {
}
