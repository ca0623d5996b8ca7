/*
 * Turns a Modifier into one with a background in the current ColorValue color and a stored Shape,
 * doing the work inside a Composer replace group.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import colors.ColorValue;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

public final class ModifierFunction implements Function3 {
    public final ColorValue color;
    public final Shape shape;

    public ModifierFunction(ColorValue color, Shape shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "it"); composer.startReplaceGroup(1784219334);
        // color.getValue() is read on every invocation, so the background uses the ColorValue as
        // it is when this runs, not when the object was built.
        Modifier styled = ModifierCalls.background(modifier, this.color.getValue(), this.shape);
        // This call must pair with startReplaceGroup; an early return or exception between the two
        // would leave the group open.
        composer.endReplaceGroup();
        return styled;
    }
}
