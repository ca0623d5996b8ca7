/*
 * Holds the arguments for PositiveColorScheme.PainterButton and calls it with the Composer passed
 * to invoke, returning Unit. A variant number selects a switch branch, and both branches make the
 * same call.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.graphics.painter.Painter;

import compose.ComposeHelpers;

import colorscheme.PositiveColorScheme;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SwitchableContentLambda implements Function2 {
    /**
     * 0 selects the first case and any other value the default. The constructor takes it last,
     * after changed.
     */
    public final int variant;
    public final ImageVector buttonStyle;
    public final Painter painter;
    public final float size;
    public final long tint;
    public final int changed;

    public SwitchableContentLambda(ImageVector buttonStyle, Painter painter, float size, long tint, int changed, int variant) {
        this.variant = variant;
        this.buttonStyle = buttonStyle;
        this.painter = painter;
        this.size = size;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The mask sent is changed | 1 through ComposeHelpers.updateFlags (6 becomes 7).
                // The incoming integer is only unboxed, which throws if it is not an Integer.
                PositiveColorScheme.PainterButton(this.buttonStyle, this.painter, this.size, this.tint, composer, ComposeHelpers.updateFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same call and arguments as the 0 branch.
                PositiveColorScheme.PainterButton(this.buttonStyle, this.painter, this.size, this.tint, composer2, ComposeHelpers.updateFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
