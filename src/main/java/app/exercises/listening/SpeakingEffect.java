/*
 * Empty abstract Effect implementation that speaking effects such as DefaultEffect extend.
 */
package app.exercises.listening;

import com.obletro.core.base.Effect;

public abstract class SpeakingEffect implements Effect {
}
