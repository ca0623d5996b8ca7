/*
 * Lets a ChipContent call be replayed. The constructor stores its ten arguments and two flag
 * words, and invoke passes them back in order with the given Composer, ignoring the second invoke
 * argument. Before the call, the first flags word gets bit 0 set and goes through
 * updateChangedFlags; the second word passes unchanged.
 */
package app.shorts.ui;

import androidx.compose.runtime.Composer;

import compose.ComposeHelpers;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import composables.ComposableContent;

public final class LabelLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    /**
     * Cast to Function2 at the call, so a non-null value must implement Function2 or invoke throws
     * ClassCastException.
     */
    public final ComposableContent icon;
    public final TextStyle textStyle;
    public final long textColor;
    public final Color containerColor;
    public final boolean enabled;
    public final float height;
    public final PaddingValues padding;
    public final Function0 onClick;
    public final int $changed;
    public final int $changed1;

    public LabelLambda(Modifier modifier, String text, ComposableContent icon, TextStyle textStyle, long textColor, Color containerColor, boolean enabled, float height, PaddingValues padding, Function0 onClick, int $changed, int $changed1) {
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
        // Computed from the stored word on each invoke, so replays do not accumulate bits.
        final int n = ComposeHelpers.updateChangedFlags(this.$changed | 0x1);
        final int $changed1 = this.$changed1;
        ChipComponentsKt.ChipContent(modifier, text, (Function2) icon, textStyle, textColor, containerColor, enabled, height, padding, onClick, composer, n, $changed1);
        return Unit.INSTANCE;
    }
}
