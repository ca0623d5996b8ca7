/*
 * Abstract base giving the error effect constants the shared Effect type.
 */
package ui.effects;

import com.obletro.core.base.Effect;

public abstract class SideEffect implements Effect {
}
