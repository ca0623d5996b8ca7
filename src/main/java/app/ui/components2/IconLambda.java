/*
 * Replays ReelComposables.FluencyScore with the modifier, size, tint and enabled flag captured at
 * construction, on the composer it is invoked with.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.executors.ReelComposables;
import kotlin.Unit;
import compose.ComposeHelpers;

public final class IconLambda implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final int tint;
    public final boolean enabled;
    public final int flags;
    public final int padding;

    public IconLambda(Modifier modifier, float size, int tint, boolean enabled, int flags, int padding) {
        this.modifier = modifier;
        this.size = size;
        this.tint = tint;
        this.enabled = enabled;
        this.flags = flags;
        this.padding = padding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // The stored flags, with the low bit set and normalised, become the change argument, and
        // padding is passed last unchanged. The incoming mask is not used.
        ReelComposables.FluencyScore(this.modifier, this.size, this.tint, this.enabled, composer2, ComposeHelpers.updateChangedFlags(this.flags | 1), this.padding);
        return Unit.INSTANCE;
    }
}
