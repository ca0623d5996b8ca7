/*
 * Modifier transform, reached through one shared instance, that returns a Modifier with top
 * padding only. It builds that result from Modifier.Companion rather than from the receiver.
 * invoke checks that the receiver is non-null, does its work inside a replace group and ignores
 * the int flags argument.
 */
package exercise.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class ModifierPaddingFactory implements Function3 {
    public static final ModifierPaddingFactory instance = new ModifierPaddingFactory();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$thenIf"); composer.startReplaceGroup(374787716);
        // top padding of 16; mask 13 leaves the other sides at their defaults
        Modifier paddedModifier = app.coroutines.ModifierHelpers.padding(Modifier.Companion, 0.0F, 16, 0.0F, 0.0F);
        // Closes the group opened above before returning, so the composer stays balanced.
        composer.endReplaceGroup();
        return paddedModifier;
    }
}
