/*
 * Abstract base for the main screen's effect values, typed as Effect.
 */
package app.evnonix;

import com.obletro.core.base.Effect;

public abstract class MainEffect implements Effect {
}
