/*
 * Wraps one call to CountdownComposablesKt.CountdownView as a Kotlin Function2 so it can be passed
 * on as composable content. The constructor captures the screen state, the action callback and the
 * incoming change flags. invoke takes the Composer from its first argument, ignores the second,
 * and renders the countdown with those captured values.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import compose.ComposeHelpers;

import brirarel.ui.ExamSimulationScreenState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContentLambda implements Function2 {
    // Selects which branch invoke takes.
    public final int kind;
    public final ExamSimulationScreenState state;
    public final Function0 onAction;
    /**
     * These are change flags captured at construction. invoke sets bit 0 before passing them
     * through ComposeHelpers.updateChangedFlags, so flags 4 goes in as 5.
     */
    public final int flags;

    public ActionContentLambda(ExamSimulationScreenState state, Function0 onAction, int flags, int i) {
        kind = i;
        this.state = state;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed$iv = ComposeHelpers.updateChangedFlags(flags | 1);
                ExamSimulationScreenState state = this.state;
                Function0 onAction = this.onAction;
                CountdownComposablesKt.CountdownView(state, onAction, $composer, $changed$iv);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here and makes the same CountdownView call as case 0.
            default: {
                Composer $composer = (Composer) p1;
                int $changed$iv = ComposeHelpers.updateChangedFlags(flags | 1);
                ExamSimulationScreenState state = this.state;
                Function0 onAction = this.onAction;
                CountdownComposablesKt.CountdownView(state, onAction, $composer, $changed$iv);
                return Unit.INSTANCE;
            }
        }
    }
}
