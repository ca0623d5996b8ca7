/*
 * Empty abstract base that gives SimpleEffect instances the Effect type.
 */
package app.effect;

import com.obletro.core.base.Effect;

public abstract class BaseEffect implements Effect {
}
