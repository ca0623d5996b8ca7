/*
 * Captures the arguments for ReelComposables.StyledText and calls it with them when invoked with a
 * Composer. It returns z_2.a instead of Unit.INSTANCE, and its flag helper comes from the
 * composeutil package rather than compose.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.executors.ReelComposables;

import colors.ColorSpec;

import styles.ButtonStyle;

import kotlin.jvm.functions.Function2;

import composeutil.ComposeHelpers;

import p7.z_2;

public final class ModifierContentLambda implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final ColorSpec colors;
    public final long secondaryColor;
    public final String text;
    public final float size;
    public final float spacing;
    /**
     * This ButtonStyle is passed straight to StyledText; this class never reads it.
     */
    public final ButtonStyle buttonStyle;
    public final int changed;
    public final int defaults;

    public ModifierContentLambda(Modifier modifier, long color, ColorSpec colors, long secondaryColor, String text, float size, float spacing, ButtonStyle buttonStyle, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.colors = colors;
        this.secondaryColor = secondaryColor;
        this.text = text;
        this.size = size;
        this.spacing = spacing;
        this.buttonStyle = buttonStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Order follows the constructor, with the Composer placed before the two masks. changed
        // gets bit 0 set (0 becomes 1, 1 stays 1) before updateFlags, and defaults is left
        // unchanged.
        ReelComposables.StyledText(this.modifier, this.color, this.colors, this.secondaryColor, this.text, this.size, this.spacing, this.buttonStyle, (Composer) composerArg, ComposeHelpers.updateFlags(this.changed | 1), this.defaults);
        return z_2.a;
    }
}
