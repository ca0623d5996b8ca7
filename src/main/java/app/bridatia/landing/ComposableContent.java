/*
 * Composable lambda that draws the topics loading overlay, passing the stored enabled flag on each
 * call.
 */
package app.bridatia.landing;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;



public final class ComposableContent implements Function2 {
    public final boolean enabled;

    public ComposableContent(int flags, boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        // The second argument is only cast to Integer, which throws ClassCastException for any
        // other type. The changed flags passed on come from updateChangedFlags(1).
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        TopicsScreens.LoadingOverlay(this.enabled, composer, changed);

        return kotlin.Unit.INSTANCE;
    }
}
