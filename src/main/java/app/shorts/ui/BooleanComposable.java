/*
 * Calls one of two ReelsComposablesKt functions with the stored Boolean: VisibilityOverlay for
 * kind 0, LoadingIndicator for any other kind. Both run in the shared BoxScopeInstance and get
 * updateChangedFlags(7) instead of the incoming changed value.
 */
package app.shorts.ui;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class BooleanComposable implements Function2 {

    public final int kind;
    public final Boolean flag;

    /**
     * The middle int is ignored; flag is a boxed Boolean, so it may be null and is passed through
     * as is.
     */
    public BooleanComposable(Boolean p0, int AppRoot_impl1, int kind) {
        this.kind = kind;
        this.flag = p0;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                ReelsComposablesKt.VisibilityOverlay(BoxScopeInstance.INSTANCE, flag, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
            }

            default: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                ReelsComposablesKt.LoadingIndicator(BoxScopeInstance.INSTANCE, flag, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
