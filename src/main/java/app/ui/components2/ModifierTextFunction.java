/*
 * Turns a Modifier into one with a background in ColorPalette.PRIMARY() and a stored Shape, inside
 * a Composer replace group; the returned Modifier replaces the input.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

import app.settings.ColorPalette;

import kotlin.jvm.functions.Function3;

public final class ModifierTextFunction implements Function3 {
    public final Shape shape;

    public ModifierTextFunction(Shape shape) {
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "it"); composer.startReplaceGroup(337653655);
        // ColorPalette.PRIMARY() is called afresh on each invocation rather than fixed at
        // construction.
        Modifier styled = ModifierCalls.background(modifier, ColorPalette.PRIMARY(), this.shape);
        // Closes the group opened before the background call; the two calls must stay paired.
        composer.endReplaceGroup();
        return styled;
    }
}
