/*
 * Replays CommonUiHelpers.PercentageProgress with the modifier, color, count, seed and maxCount
 * captured at construction, using whatever composer it is invoked with.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.ui.common2.CommonUiHelpers;
import kotlin.Unit;
import compose.ComposeHelpers;

public final class BadgeLambda implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final Integer count;
    public final long seed;
    public final int maxCount;
    public final int flags;
    public final int padding;

    public BadgeLambda(Modifier modifier, long color, Integer count, long seed, int maxCount, int flags, int padding) {
        this.modifier = modifier;
        this.color = color;
        this.count = count;
        this.seed = seed;
        this.maxCount = maxCount;
        this.flags = flags;
        this.padding = padding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // The incoming change mask is read but not used. The stored flags, with the low bit set
        // and then passed through ComposeHelpers.updateChangedFlags, become the change argument,
        // and padding is passed unchanged as the last argument.
        CommonUiHelpers.PercentageProgress(this.modifier, this.color, this.count, this.seed, this.maxCount, composer2, ComposeHelpers.updateChangedFlags(this.flags | 1), this.padding);
        return Unit.INSTANCE;
    }
}
