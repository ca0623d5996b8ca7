package app.shorts.ui;

import androidx.compose.runtime.Composer;

import compose.ComposeHelpers;

import graphics.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableContent;

/**
 * Replays ChipComponents.ChipContent with the arguments captured at construction. The second
 * invoke argument is ignored.
 */
public final class LabelLambda implements Function2 {
    public final androidx.compose.ui.j modifier;
    public final String text;
    public final ComposableContent icon;
    public final androidx.compose.ui.text.I textStyle;
    public final long textColor;
    public final ColorValue containerColor;
    public final boolean enabled;
    public final float height;
    public final androidx.compose.foundation.layout.e0_2 padding;
    public final Function0 onClick;
    public final int $changed;
    public final int $changed1;

    public LabelLambda(androidx.compose.ui.j modifier, String text, ComposableContent icon, androidx.compose.ui.text.I textStyle, long textColor, ColorValue containerColor, boolean enabled, float height, androidx.compose.foundation.layout.e0_2 padding, Function0 onClick, int $changed, int $changed1) {
        this.modifier = modifier;
        this.text = text;
        this.icon = icon;
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.containerColor = containerColor;
        this.enabled = enabled;
        this.height = height;
        this.padding = padding;
        this.onClick = onClick;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // Bit 0 is forced on in $changed before it is converted. $changed1 is passed through
        // unconverted, whereas FieldLambda also converts its second flag word.
        final int n = ComposeHelpers.updateChangedFlags(this.$changed | 0x1);
        final int $changed1 = this.$changed1;
        ChipComponents.ChipContent(modifier, text, icon, textStyle, textColor, containerColor, enabled, height, padding, onClick, composer, n, $changed1);
        return Unit.INSTANCE;
    }
}
