package app.shorts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import borders.BorderSpec;

import compose.ComposeHelpers;

import graphics.ColorBrush;
import graphics.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableContent;

import shapes.CornerShape;

/**
 * Stores every argument of ChipComponents.ChipButton and replays the call on invoke. The second
 * invoke argument is ignored.
 */
public final class FieldLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final androidx.compose.ui.text.I textStyle;
    public final long textColor;
    public final ComposableContent icon;
    public final ColorValue containerColor;
    public final ColorBrush brush;
    public final CornerShape shape;
    public final boolean enabled;
    public final BorderSpec border;
    public final Alignment.Horizontal horizontalAlignment;
    public final boolean selected;
    public final boolean loading;
    public final float height;
    public final androidx.compose.foundation.layout.e0_2 padding;
    public final ChipVariant variant;
    public final int maxLines;
    public final Function0 onClick;
    public final int $changed;
    public final int $changed1;
    public final int $default;

    public FieldLambda(Modifier modifier, String text, androidx.compose.ui.text.I textStyle, long textColor, ComposableContent icon, ColorValue containerColor, ColorBrush brush, CornerShape shape,
            boolean enabled, BorderSpec border, Alignment.Horizontal horizontalAlignment, boolean selected, boolean loading, float height,
            androidx.compose.foundation.layout.e0_2 padding, ChipVariant variant, int maxLines, Function0 onClick, int $changed, int $changed1, int $default) {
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
        // Bit 0 is set only in the first flag word. The second is converted without it, and
        // $default is passed as is, so each bit keeps the meaning it had for the original call.
        final int n = ComposeHelpers.updateChangedFlags(this.$changed | 0x1);
        final int n2 = ComposeHelpers.updateChangedFlags(this.$changed1);
        final Function0 onClick = this.onClick;
        final int $default = this.$default;
        // The argument order must match ChipButton exactly. Fields of the same type, such as the
        // booleans enabled, selected and loading, would still compile if swapped.
        ChipComponents.ChipButton(modifier, text, textStyle, textColor, icon, containerColor, brush, shape, enabled, border, this.horizontalAlignment, selected, loading, height, padding, variant, maxLines, onClick, composer, n, n2, $default);
        return Unit.INSTANCE;
    }
}
