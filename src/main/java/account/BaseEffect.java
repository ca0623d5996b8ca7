/*
 * Empty abstract base implementing Effect; it adds no members of its own.
 */
package account;

import com.obletro.core.base.Effect;

public abstract class BaseEffect implements Effect {
}
