package app.evnonix;

/**
 * Five distinct singletons. Match them by identity, since no equals is defined.
 */
public final class MainEffectObject extends MainEffect {
    public static final MainEffectObject first = new MainEffectObject();
    public static final MainEffectObject second = new MainEffectObject();
    public static final MainEffectObject third = new MainEffectObject();
    public static final MainEffectObject fourth = new MainEffectObject();
    public static final MainEffectObject fifth = new MainEffectObject();
}
