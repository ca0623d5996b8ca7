/*
 * Builds three ComposableContent wrappers once, when the class is first loaded, around the
 * SharedComposableLambda bodies. Callers then share these same instances instead of building new
 * ones on each composition. Each wrapper has its own fixed integer key, and all three pass false.
 */
package app.ui.components2;

import composables.ComposableContent;

/* Shared composable content instances built once from the SharedComposableLambda bodies. */
public abstract class ContentSlots {
    public static final ComposableContent emptyBoxContent;
    public static final ComposableContent iconFlowRowContent;
    public static final ComposableContent textFlowRowContent;

    static {
        SharedComposableLambda sharedComposableLambda = SharedComposableLambda.emptyBox;
        emptyBoxContent = new ComposableContent(-2123476519, sharedComposableLambda, false);
        iconFlowRowContent = new ComposableContent(-1409938104, SharedComposableLambda.iconFlowRow, false);
        textFlowRowContent = new ComposableContent(-1317039153, SharedComposableLambda.textFlowRow, false);
    }
}
