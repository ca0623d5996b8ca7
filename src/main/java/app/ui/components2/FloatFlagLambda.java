/*
 * Replays a SpacerDivider call from app.compose.util2.ComposeHelpers with a captured weight and
 * enabled flag whenever it is invoked with a Composer.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class FloatFlagLambda implements Function2 {
    public final /* synthetic */ int $changedFlags;
    public final /* synthetic */ int $defaultFlags;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ float $weight;

    /**
     * All four values are fixed at construction, and invoke reads them without changing them.
     */
    public /* synthetic */ FloatFlagLambda(float weight, boolean enabled, int changedFlags, int defaultFlags) {
        this.$weight = weight;
        this.$enabled = enabled;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the changed flags get their lowest bit set and pass through updateChangedFlags. The
        // default flags reach SpacerDivider exactly as they were captured.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        app.compose.util2.ComposeHelpers.SpacerDivider(this.$weight, this.$enabled, composer, iUpdateChangedFlags, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
