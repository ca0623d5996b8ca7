/*
 * Abstract base of this screen's effects, typed as Effect.
 */
package app.evnonix.ui;

import com.obletro.core.base.Effect;

public abstract class ScreenEffect implements Effect {
}
