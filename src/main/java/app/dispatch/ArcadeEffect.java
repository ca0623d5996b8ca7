/*
 * Empty abstract Effect type extended by DisplayArcadeChallenge and NoArgEffect.
 */
package app.dispatch;

import com.obletro.core.base.Effect;

public abstract class ArcadeEffect implements Effect {
}
