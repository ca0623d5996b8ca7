/*
 * Abstract parent that makes every home-package effect an Effect.
 */
package app.nav.home;

import com.obletro.core.base.Effect;

public abstract class BaseEffect implements Effect {
}
