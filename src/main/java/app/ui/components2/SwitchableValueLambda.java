/*
 * Draws one of two PositiveColorScheme composables from a single untyped target. Variant 0 treats
 * it as an ImageVector for StyledButton, and any other variant treats it as a Painter for
 * PainterIcon, with the same size, tint and mask in both.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.graphics.painter.Painter;

import compose.ComposeHelpers;

import colorscheme.PositiveColorScheme;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SwitchableValueLambda implements Function2 {
    public final int variant;
    /**
     * Its runtime type must match variant, or the cast in invoke throws ClassCastException.
     */
    public final Object target;
    public final float size;
    public final long tint;
    public final int changed;

    public SwitchableValueLambda(Object target, float size, long tint, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.size = size;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                // The mask sent is changed | 1 via ComposeHelpers.updateFlags (0 becomes 1); the
                // default branch below uses the same mask.
                PositiveColorScheme.StyledButton((ImageVector) this.target, this.size, this.tint, (Composer) composerArg, ComposeHelpers.updateFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                PositiveColorScheme.PainterIcon((Painter) this.target, this.size, this.tint, (Composer) composerArg, ComposeHelpers.updateFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
