package app.ui.common;

import com.obletro.core.base.Action;

/**
 * Common base type of the actions declared in this package.
 */
public abstract class BaseAction implements Action {
}
