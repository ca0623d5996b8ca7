/*
 * Abstract base that the effect singletons extend; it adds nothing to the Effect interface.
 */
package topics.ui;

import com.obletro.core.base.Effect;

public abstract class BaseEffect implements Effect {
}
