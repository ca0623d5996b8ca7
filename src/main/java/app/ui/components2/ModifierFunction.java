package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import colors.ColorValue;

import shapes.CornerShape;

import kotlin.jvm.functions.Function3;

/**
 * Styles the incoming Modifier with the captured color value and shape. It returns the styled
 * result, not the input.
 */
public final class ModifierFunction implements Function3 {
    public final ColorValue color;
    public final CornerShape shape;

    public ModifierFunction(ColorValue color, CornerShape shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        // Each of these modifier lambdas passes its own integer constant here, together with the
        // "it" label.
        androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number) changedArg, modifier, "it", composer, 1784219334);
        Modifier styled = androidx.compose.foundation.a_2.b(modifier, this.color.value, this.shape);
        composer.v();
        return styled;
    }
}
