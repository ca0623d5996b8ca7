/*
 * Captures every argument of a StarRatingKt.RatingBar call and, when invoked as a two-argument
 * function with a Composer, makes that call again with the same values.
 */
package app.ui.components2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ArrangedRowLambda implements Function2 {
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ Arrangement.HorizontalOrVertical $arrangement;
    public final /* synthetic */ Integer $crossAxisAlignment;
    public final /* synthetic */ int $changedFlags;
    public final /* synthetic */ int $defaultFlags;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ float $spacing;
    public final /* synthetic */ float $weight;

    /**
     * Parameters arrive in a different order from the field declarations, and each is stored by
     * name. invoke passes them on in RatingBar's order: modifier, spacing, crossAxisAlignment,
     * arrangement, weight, enabled.
     */
    public /* synthetic */ ArrangedRowLambda(Modifier modifier, float spacing, Integer crossAxisAlignment, Arrangement.HorizontalOrVertical arrangement, float weight, boolean enabled, int changedFlags, int defaultFlags) {
        this.$modifier = modifier;
        this.$spacing = spacing;
        this.$crossAxisAlignment = crossAxisAlignment;
        this.$arrangement = arrangement;
        this.$weight = weight;
        this.$enabled = enabled;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is set on the captured changed flags before they go through
        // updateChangedFlags. The default flags are passed on unaltered.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        boolean enabled = this.$enabled;
        int defaultFlags = this.$defaultFlags;
        StarRatingKt.RatingBar(this.$modifier, this.$spacing, this.$crossAxisAlignment, this.$arrangement, this.$weight, enabled, composer, iUpdateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
