package app.ui.common;

import com.obletro.core.base.Effect;

/**
 * Common base type of the effects declared in this package.
 */
public abstract class BaseEffect implements Effect {
}
