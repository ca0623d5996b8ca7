package app.ui.content;

/**
 * Each variant pairs a fixed int with the ComposableContent instance of the same index.
 */
public abstract class ContentVariants {
    public static final Y.a_2 VARIANT_0;
    public static final Y.a_2 VARIANT_1;
    public static final Y.a_2 VARIANT_2;

    static {
        VARIANT_0 = new Y.a_2(840257209, ComposableContent.INSTANCE_0, false);
        VARIANT_1 = new Y.a_2(965562708, ComposableContent.INSTANCE_1, false);
        VARIANT_2 = new Y.a_2(324476565, ComposableContent.INSTANCE_2, false);
    }
}
