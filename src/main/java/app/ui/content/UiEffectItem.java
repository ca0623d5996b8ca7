package app.ui.content;

/**
 * Two stateless effects that differ only by identity.
 */
public final class UiEffectItem extends UiEffectBase {
    public static final UiEffectItem INSTANCE_A;
    public static final UiEffectItem INSTANCE_B;

    static {
        INSTANCE_A = new UiEffectItem();
        INSTANCE_B = new UiEffectItem();
    }
}
