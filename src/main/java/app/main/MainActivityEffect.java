package app.main;

import com.obletro.core.base.Effect;

/**
 * Common base for the main activity's effects. MainActivityEffectObject is the subtype shown.
 */
public abstract class MainActivityEffect implements Effect {
}
