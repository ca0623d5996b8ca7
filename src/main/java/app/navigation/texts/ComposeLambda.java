/*
 * Adapts a Compose content call to Function2 so that a stored Modifier is handed to one of two
 * TopicHelpers composables, chosen by the kind fixed at construction.
 */
package app.navigation.texts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.sheet.TopicHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public ComposeLambda(Modifier modifier, int flags, int kind) {
        this.kind = kind; this.modifier = modifier;
    }
    @Override
    public final Object invoke(Object arg0,Object arg1) {
        Composer composer = (Composer) arg0;
        // Only kind 0 shows the fluency texts (TopicHelpers.Content); every other value, not just 1, falls through to
        // HcRootContainer.
        switch (kind) {
            case 0: {
                // Both branches pass the child the same mask from updateChangedFlags(1), so the
                // branches differ only in which composable they call.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TopicHelpers.Content(modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // HcRootContainer takes a trailing 0 argument that Content does not.
                TopicHelpers.HcRootContainer(modifier, composer, changed, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
