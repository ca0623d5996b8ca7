/*
 * Empty abstract supertype that only implements Effect, adding no members or behavior.
 */
package app.exercises.listening;

import com.obletro.core.base.Effect;

public abstract class BaseEffect implements Effect {
}
