/*
 * Common abstract base for effects here, adding no members to the Effect interface.
 */
package app.dashboard;

import com.obletro.core.base.Effect;

public abstract class BaseEffect implements Effect {
}
