/*
 * Adapts two composables that take a flag and a content lambda to the Function2 shape. Kind 0
 * renders CountdownComposablesKt.ResendSection, and any other kind renders
 * AnimatedPanels.AnimatedPanel. The constructor keeps the flag and the content object. invoke
 * reads the Composer from its first argument, casts the content to Function2 and passes a fixed
 * change value.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;

import app.ui.components2.AnimatedPanels;

import kotlin.Unit;

import compose.ComposeHelpers;

import kotlin.jvm.functions.Function2;

import composables.ComposableContent;

public final class BooleanContentLambda implements Function2 {
    // Selects which composable invoke renders.
    public final int kind;
    public final boolean enabled;
    /**
     * This object must also implement Function2, because invoke casts it to that type; otherwise
     * the cast throws ClassCastException.
     */
    public final ComposableContent state;

    public BooleanContentLambda(boolean interactionsEnabled, ComposableContent img, int onResend, int i) {
        kind = i;
        enabled = interactionsEnabled;
        state = img;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                boolean interactionsEnabled = enabled;
                ComposableContent img = state;
                // The change value does not come from any captured field: both branches use
                // ComposeHelpers.updateChangedFlags(49).
                int $changed = ComposeHelpers.updateChangedFlags(49);
                CountdownComposablesKt.ResendSection(interactionsEnabled, (Function2) img, $composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                boolean interactionsEnabled = enabled;
                ComposableContent img = state;
                int $changed = ComposeHelpers.updateChangedFlags(49);
                AnimatedPanels.INSTANCE.AnimatedPanel(interactionsEnabled, (Function2) img, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
