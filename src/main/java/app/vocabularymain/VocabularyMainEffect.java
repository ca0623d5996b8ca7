package app.vocabularymain;

import com.obletro.core.base.Effect;

/**
 * Common base for the vocabulary main screen's effects. VocabularyMainEffectObject is the subtype
 * shown.
 */
public abstract class VocabularyMainEffect implements Effect {
}
