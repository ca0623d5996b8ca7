package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import shapes.CornerShape;

import app.settings.ColorPalette;

import kotlin.jvm.functions.Function3;

/**
 * Works like ModifierFunction, but the color is always ColorPalette.PRIMARY. Only the shape is
 * captured, so callers cannot vary the color through this class.
 */
public final class ModifierTextFunction implements Function3 {
    public final CornerShape shape;

    public ModifierTextFunction(CornerShape shape) {
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        // This integer constant differs from the one ModifierFunction passes.
        androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number) changedArg, modifier, "it", composer, 337653655);
        Modifier styled = androidx.compose.foundation.a_2.b(modifier, ColorPalette.PRIMARY, this.shape);
        composer.v();
        return styled;
    }
}
