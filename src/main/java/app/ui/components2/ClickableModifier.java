/*
 * Builds a Modifier that opens an image picker when it is clicked. It runs as a composed-modifier
 * factory, taking the receiver Modifier, a Composer and an int. Inside two nested replace groups,
 * it remembers a MutableInteractionSource across recompositions. It then returns the receiver with
 * AppUtils.clickable applied and a PickImageAction as the click handler. The two branches are the
 * same except for the kind that is passed on to PickImageAction.
 */
package app.ui.components2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import androidx.activity.result.ActivityResultLauncher;
import app.util2.AppUtils;

public final class ClickableModifier implements Function3 {
    /**
     * Sent on to PickImageAction. Here 0 selects case 0 and every other value selects the default
     * branch.
     */
    public final int kind;

    /**
     * The ActivityResultLauncher that each PickImageAction created here will launch on click.
     */
    public final ActivityResultLauncher launcher;

    public ClickableModifier(ActivityResultLauncher trainingData, int kind) {
        this.kind = kind;
        this.launcher = trainingData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            default: {
                Modifier receiver = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$composed"); composer.startReplaceGroup(-1541683833);
                composer.startReplaceGroup(-1124528772);
                Object remembered = composer.rememberedValue();
                // On first composition the slot holds the Composer empty marker, so
                // AppUtils.rememberHolder supplies the source. On later passes the stored value is
                // reused, which keeps the same interaction source.
                MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? AppUtils.rememberHolder(composer) : remembered);
                composer.endReplaceGroup();
                Modifier clickable = AppUtils.clickable(receiver, interactionSource, null, new PickImageAction(launcher, 1));
                // The groups close in the reverse order of opening: the inner group closes first,
                // then this one, so the group structure stays balanced.
                composer.endReplaceGroup();
                return clickable;
            }
            case 0: {
                Modifier receiver = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$composed"); composer.startReplaceGroup(-1541683833);
                composer.startReplaceGroup(-1124528772);
                Object remembered = composer.rememberedValue();
                MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? AppUtils.rememberHolder(composer) : remembered);
                composer.endReplaceGroup();
                Modifier clickable = AppUtils.clickable(receiver, interactionSource, null, new PickImageAction(launcher, 0));
                composer.endReplaceGroup();
                return clickable;
            }
        }
    }
}
