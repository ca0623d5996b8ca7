/*
 * Common abstract parent for the app's effects; it adds nothing to Effect.
 */
package app.actions;

import com.obletro.core.base.Effect;

public abstract class BaseEffect implements Effect {
}
