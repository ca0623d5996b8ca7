/*
 * Common base for the effects in this package, adding nothing beyond Effect.
 */
package casual.situations.ui;

import com.obletro.core.base.Effect;

public abstract class UiEffect implements Effect {
}
