/*
 * Two field-less effect singletons, NavigateBack and NavigateToSignIn, told apart only by
 * identity.
 */
package app.ui.content;

public final class UiEffectItem extends UiEffectBase {
    public static final UiEffectItem NavigateBack;
    public static final UiEffectItem NavigateToSignIn;

    static {
        NavigateBack = new UiEffectItem();
        NavigateToSignIn = new UiEffectItem();
    }
}
