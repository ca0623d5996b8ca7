/*
 * Draws one chip when called as a composable lambda with a Composer and a change-flag Number. It
 * either skips all work or builds a modifier, chip colors, fixed content padding and a spring
 * spec, and hands them to y0_2.j together with onClick, enabled and a ReelEffect content slot for
 * the text. Every field is final and is read again on each call.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.util.ListeningLandingUiUtils;
import app.settings.ThemeRepository;
import composable.ComposableContent;
import composable.ComposableLambdas;
import graphics.ColorValue;
import shape.CornerShape;
import spec.ImageAlignmentSpec;
import style.ButtonStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContent implements Function2 {
    public final Modifier modifier;
    public final float paddingValue;
    public final ThemeRepository colors;
    /**
     * Despite its name this field holds the CornerShape given to the constructor; it goes both
     * into the a_2.a modifier call and into y0_2.j.
     */
    public final CornerShape interactionSource;
    public final boolean enabled;
    public final long containerColor;
    public final Function0 onClick;
    public final boolean checked;
    public final ButtonStyle state;
    public final boolean expanded;
    public final String text;
    public final androidx.compose.ui.text.I style;
    public final long textColor;

    public ChipContent(Modifier modifier, float padding, ThemeRepository themeRepository, CornerShape cornerShape, boolean enabled, long containerColor, Function0 onClick, boolean checked, ButtonStyle buttonStyle, boolean expanded, String text, androidx.compose.ui.text.I style, long textColor) {
        this.modifier = modifier;
        this.paddingValue = padding;
        this.colors = themeRepository;
        this.interactionSource = cornerShape;
        this.enabled = enabled;
        this.containerColor = containerColor;
        this.onClick = onClick;
        this.checked = checked;
        this.state = buttonStyle;
        this.expanded = expanded;
        this.text = text;
        this.style = style;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Work is skipped only when the low two bits of the flag equal 2 (for example 6 & 3 = 2)
        // and composer.y() is true; a flag such as 7 always builds the chip.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.e();
            return p7.z_2.a;
        }
        Modifier modifierA = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.k0_2.f(this.modifier, this.paddingValue, 0.0f, 2), this.colors.getFontFamily(composer), this.interactionSource, 4);
        androidx.compose.foundation.layout.e0_2 paddingvalues = androidx.compose.material3.F_2.a;
        // When enabled is true the first color is ColorValue.DEFAULT, so containerColor is used
        // only when enabled is false; the other three colors are passed as 0.
        androidx.compose.material3.E_2 chipColors = androidx.compose.material3.F_2.b(this.enabled ? ColorValue.DEFAULT : this.containerColor, 0L, 0L, 0L, composer, 14);
        float horizontal = 36;
        float vertical = 6;
        // The constructor receives 36, 6, 36, 6, so both horizontal values match and both vertical
        // values match.
        androidx.compose.foundation.layout.e0_2 contentpadding = new androidx.compose.foundation.layout.e0_2(horizontal, vertical, horizontal, vertical);
        ImageAlignmentSpec spec = ListeningLandingUiUtils.createSpringSpec(1, ColorValue.DEFAULT);
        String text = this.text;
        androidx.compose.ui.text.I style = this.style;
        long textColor = this.textColor;
        boolean checked = this.checked;
        ButtonStyle state = this.state;
        boolean expanded = this.expanded;
        // ReelEffect receives checked, state, expanded, text, style and textColor, copied from the
        // fields just above.
        ComposableContent contentState = ComposableLambdas.create(330113083, new ReelEffect(checked, state, expanded, text, style, textColor), composer);
        androidx.compose.material3.y0_2.j(this.onClick, modifierA, this.enabled, this.interactionSource, chipColors, spec, contentpadding, contentState, composer, 819462144, 288);
        return p7.z_2.a;
    }
}
