package app.ui.content;

/**
 * The instances carry no fields, so only identity tells them apart. TopicStateSupplier sends
 * INSTANCE_C.
 */
public final class UiActionItem extends UiActionBase {
    public static final UiActionItem INSTANCE_A;
    public static final UiActionItem INSTANCE_B;
    public static final UiActionItem INSTANCE_C;
    public static final UiActionItem INSTANCE_D;
    public static final UiActionItem INSTANCE_E;

    static {
        INSTANCE_A = new UiActionItem();
        INSTANCE_B = new UiActionItem();
        INSTANCE_C = new UiActionItem();
        INSTANCE_D = new UiActionItem();
        INSTANCE_E = new UiActionItem();
    }
}
