/*
 * Lets a ChipSurface call be run again with the same values. The constructor copies all of its
 * arguments plus three flag words into final fields, and invoke passes them back in the same order
 * with the Composer it is given. Before the call, the first flags word gets bit 0 set and goes
 * through updateChangedFlags. The second goes only through updateChangedFlags, and $default is
 * passed as stored.
 */
package app.shorts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import compose.ComposeHelpers;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import composables.ComposableContent;

/**
 * Stores every argument of ChipComponents.ChipSurface and replays the call on invoke. The second
 * invoke argument is ignored.
 */
public final class FieldLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final TextStyle textStyle;
    public final long textColor;
    /**
     * Typed ComposableContent but cast to Function2 at the call, so a non-null value must
     * implement Function2 or invoke throws ClassCastException.
     */
    public final ComposableContent icon;
    public final Color containerColor;
    public final Brush brush;
    public final CornerBasedShape shape;
    public final boolean enabled;
    public final BorderStroke border;
    public final Alignment.Horizontal horizontalAlignment;
    public final boolean selected;
    public final boolean loading;
    public final float height;
    public final PaddingValues padding;
    /**
     * Holds the MutableInteractionSource handed to ChipSurface.
     */
    public final MutableInteractionSource variant;
    public final int maxLines;
    public final Function0 onClick;
    /**
     * First flags word; bit 0 is set on it before each replay.
     */
    public final int $changed;
    /**
     * Second flags word; it is updated but not given bit 0.
     */
    public final int $changed1;
    /**
     * Passed to ChipSurface unchanged on every replay.
     */
    public final int $default;

    public FieldLambda(Modifier modifier, String text, TextStyle textStyle, long textColor, ComposableContent icon, Color containerColor, Brush brush, CornerBasedShape shape,
            boolean enabled, BorderStroke border, Alignment.Horizontal horizontalAlignment, boolean selected, boolean loading, float height,
            PaddingValues padding, MutableInteractionSource variant, int maxLines, Function0 onClick, int $changed, int $changed1, int $default) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.icon = icon;
        this.containerColor = containerColor;
        this.brush = brush;
        this.shape = shape;
        this.enabled = enabled;
        this.border = border;
        this.horizontalAlignment = horizontalAlignment;
        this.selected = selected;
        this.loading = loading;
        this.height = height;
        this.padding = padding;
        this.variant = variant;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$default = $default;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // Computed from the stored word each time, so repeated invokes start from the same value
        // rather than accumulating bits.
        final int n = ComposeHelpers.updateChangedFlags(this.$changed | 0x1);
        final int n2 = ComposeHelpers.updateChangedFlags(this.$changed1);
        final Function0 onClick = this.onClick;
        final int $default = this.$default;
        // The argument order must match ChipSurface exactly. Fields of the same type, such as the
        // booleans enabled, selected and loading, would still compile if swapped.
        ChipComponentsKt.ChipSurface(modifier, text, textStyle, textColor, (Function2) icon, containerColor, brush, shape, enabled, border, this.horizontalAlignment, selected, loading, height, padding, variant, maxLines, onClick, composer, n, n2, $default);
        return Unit.INSTANCE;
    }
}
