/*
 * Defers a call to AppUiSupport.RoundedIconWithDefaults. It captures a Modifier, an ImageVector,
 * three longs, a float, a changed mask and a final int, and supplies the Composer when invoked.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.ui.support.AppUiSupport;
import runtime.ComposeHelpers;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ModifierLambda2 implements Function2 {
    public final Modifier content;

    public final ImageVector backgroundColor;

    public final long contentColor;

    public final long borderColor;

    public final long elevation;

    public final float shape;

    /**
     * The caller's changed mask. It is ORed with 1 before updateChangedFlags, so bit 0 is always
     * set.
     */
    public final int modifier;

    /**
     * Passed unchanged as the last argument, after the recomputed flags.
     */
    public final int composableContent;

    public ModifierLambda2(Modifier content, ImageVector backgroundColor, long contentColor, long borderColor, long textStyle, float dialog, int modifier, int composableContent) {
        this.content = content;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.elevation = textStyle;
        this.shape = dialog;
        this.modifier = modifier;
        this.composableContent = composableContent;
    }

    public final Object invoke(Object obj, Object obj2) {
        // This local is named modifier but holds the Composer, which RoundedIconWithDefaults
        // receives just before the flags.
        Composer modifier = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = ComposeHelpers.updateChangedFlags(this.modifier | 1);

        AppUiSupport.RoundedIconWithDefaults(this.content, this.backgroundColor, this.contentColor, this.borderColor, this.elevation, shape, modifier, flags, composableContent);
        return Unit.INSTANCE;
    }
}
