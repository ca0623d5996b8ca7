/*
 * Empty abstract Effect supertype; ScreenEffect extends it.
 */
package app.exercises.listening;

import com.obletro.core.base.Effect;

public abstract class UiEffect implements Effect {
}
