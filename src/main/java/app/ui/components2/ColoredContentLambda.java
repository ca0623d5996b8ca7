/*
 * Wraps a call to AppUiSupport.RoundedIcon. The constructor captures every argument the call
 * needs, and invoke replays them with the Composer it receives and returns Unit.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.support.AppUiSupport;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.graphics.Brush;

import compose.ComposeHelpers;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ColoredContentLambda implements Function2 {
    public final Modifier modifier;
    public final ImageVector buttonStyle;
    public final Brush colors;
    public final long color;
    public final long secondaryColor;
    public final float size;
    /**
     * This mask is handed on at each invocation; the integer passed to invoke does not replace it.
     */
    public final int changed;

    public ColoredContentLambda(Modifier modifier, ImageVector buttonStyle, Brush colors, long color, long secondaryColor, float size, int changed) {
        this.modifier = modifier;
        this.buttonStyle = buttonStyle;
        this.colors = colors;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        ImageVector buttonStyle = this.buttonStyle;
        long secondaryColor = this.secondaryColor;
        // Arguments go in constructor order, with the Composer placed after size. The mask sent is
        // changed with its lowest bit set through ComposeHelpers.updateFlags, so 0 and 1 both
        // become 1 and 6 becomes 7. No defaults mask is sent.
        AppUiSupport.RoundedIcon(this.modifier, buttonStyle, this.colors, this.color, secondaryColor, this.size, (Composer) composerArg, ComposeHelpers.updateFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
