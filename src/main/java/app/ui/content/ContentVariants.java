/*
 * Wraps each shared ComposableContent instance in a ComposableLambdaImpl once, at class
 * initialisation. Each wrapper gets its own fixed integer and false as its second argument, and
 * VARIANT_n pairs with INSTANCE_n.
 */
package app.ui.content;

public abstract class ContentVariants {
    public static final androidx.compose.runtime.internal.ComposableLambda VARIANT_0;
    public static final androidx.compose.runtime.internal.ComposableLambda VARIANT_1;
    public static final androidx.compose.runtime.internal.ComposableLambda VARIANT_2;

    static {
        VARIANT_0 = new androidx.compose.runtime.internal.ComposableLambdaImpl(840257209, false, ComposableContent.INSTANCE_0);
        VARIANT_1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(965562708, false, ComposableContent.INSTANCE_1);
        VARIANT_2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(324476565, false, ComposableContent.INSTANCE_2);
    }
}
