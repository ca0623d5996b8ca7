package app.effect;

import com.obletro.core.base.Effect;

/**
 * Common base for the grammar main screen's effects. GrammarMainEffectObject is the subtype shown.
 */
public abstract class GrammarMainEffect implements Effect {
}
