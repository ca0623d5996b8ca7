package app.effect;

/**
 * The grammar main screen's start tabs, one singleton each; NONE keeps the default tab. Match them
 * by identity.
 */
public final class GrammarMainEffectObject extends GrammarMainEffect {
    public static final GrammarMainEffectObject GRAMMAR = new GrammarMainEffectObject();
    public static final GrammarMainEffectObject QUIZZES = new GrammarMainEffectObject();
    public static final GrammarMainEffectObject READING = new GrammarMainEffectObject();
    public static final GrammarMainEffectObject LISTENING = new GrammarMainEffectObject();
    public static final GrammarMainEffectObject NONE = new GrammarMainEffectObject();
}
