/*
 * Five shared singleton effects. With no fields or equals, they are told apart only by reference
 * identity.
 */
package app.evnonix;

public final class MainEffectObject extends MainEffect {
    public static final MainEffectObject GRAMMAR = new MainEffectObject();
    public static final MainEffectObject QUIZZES = new MainEffectObject();
    public static final MainEffectObject READING = new MainEffectObject();
    public static final MainEffectObject LISTENING = new MainEffectObject();
    public static final MainEffectObject NONE = new MainEffectObject();
}
