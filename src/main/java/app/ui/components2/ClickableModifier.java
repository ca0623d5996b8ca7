package app.ui.components2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import activityresult.ActivityResultLauncher;
import interaction.InteractionHelpers;

/**
 * Composed modifier factory. It makes the receiver clickable so that a tap runs PickImageAction on
 * the captured launcher.
 */
public final class ClickableModifier implements Function3 {
    public final int kind;

    public final ActivityResultLauncher launcher;

    public ClickableModifier(ActivityResultLauncher trainingData, int kind) {
        this.kind = kind;
        this.launcher = trainingData;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            default: {
                Modifier receiver = (Modifier) obj;
                Composer composer = (Composer) obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number) obj3, receiver, "$this$composed", composer, -1541683833);
                composer.G(-1124528772);
                Object remembered = composer.g();
                // A non-Empty slot value is reused, so the same MutableInteractionSource is kept
                // across recompositions. Only an Empty slot takes one from
                // InteractionHelpers.rememberHolder.
                MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? InteractionHelpers.rememberHolder(composer) : remembered);
                composer.v();
                // The default branch hands PickImageAction kind 1 and case 0 hands it 0. For those
                // two values the action's kind mirrors this one.
                Modifier clickable = androidx.compose.foundation.a_2.d(receiver, interactionSource, null, false, null, new PickImageAction(launcher, 1), 28);
                composer.v();
                return clickable;
            }
            case 0: {
                Modifier receiver = (Modifier) obj;
                Composer composer = (Composer) obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number) obj3, receiver, "$this$composed", composer, -1541683833);
                composer.G(-1124528772);
                Object remembered = composer.g();
                MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? InteractionHelpers.rememberHolder(composer) : remembered);
                composer.v();
                Modifier clickable = androidx.compose.foundation.a_2.d(receiver, interactionSource, null, false, null, new PickImageAction(launcher, 0), 28);
                composer.v();
                return clickable;
            }
        }
    }
}
