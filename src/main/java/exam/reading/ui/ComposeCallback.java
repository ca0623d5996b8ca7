/*
 * Adapts a choice-prompt composable into a Compose content lambda taking a Composer and an Int.
 * invoke casts the first argument to Composer and unboxes the second without using it. It then
 * calls matchingChoicePrompt for variant 0, or MatchingComposables.ChoiceSlot for any other value,
 * forwarding the captured text, time, detail, state and both actions.
 */
package exam.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.reading.ui.MatchingComposables;

public final class ComposeCallback implements Function2 {
    public final int variant;
    public final String text;
    public final int changed;
    public final MutableState state;
    public final String detail;
    public final long time;
    public final Function0 firstAction;
    public final Function0 secondAction;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // changed | 1 sets the low bit before updateChangedFlags, so a changed value of 6
                // reaches it as 7.
                MatchingExerciseKt.matchingChoicePrompt(text, time, detail, state, firstAction, secondAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                MatchingComposables.ChoiceSlot(text, time, detail, state, firstAction, secondAction, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Stores changed so that each recomposition reuses the caller's flags.
     */
    public ComposeCallback(String text, long time, String detail, MutableState mutableState, Function0 firstAction, Function0 secondAction, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.time = time;
        this.detail = detail;
        this.state = mutableState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }
}
