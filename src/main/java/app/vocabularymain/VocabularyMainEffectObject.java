package app.vocabularymain;

/**
 * The vocabulary main screen's start tabs, one singleton each; NONE keeps the default tab. Match
 * them by identity.
 */
public final class VocabularyMainEffectObject extends VocabularyMainEffect {
    public static final VocabularyMainEffectObject GRAMMAR = new VocabularyMainEffectObject();
    public static final VocabularyMainEffectObject QUIZZES = new VocabularyMainEffectObject();
    public static final VocabularyMainEffectObject READING = new VocabularyMainEffectObject();
    public static final VocabularyMainEffectObject LISTENING = new VocabularyMainEffectObject();
    public static final VocabularyMainEffectObject NONE = new VocabularyMainEffectObject();
}
