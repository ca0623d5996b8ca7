package app.main;

/**
 * The main activity's start tabs, one singleton each; NONE keeps the default tab. Match them by
 * identity.
 */
public final class MainActivityEffectObject extends MainActivityEffect {
    public static final MainActivityEffectObject GRAMMAR = new MainActivityEffectObject();
    public static final MainActivityEffectObject QUIZZES = new MainActivityEffectObject();
    public static final MainActivityEffectObject READING = new MainActivityEffectObject();
    public static final MainActivityEffectObject LISTENING = new MainActivityEffectObject();
    public static final MainActivityEffectObject NONE = new MainActivityEffectObject();
}
