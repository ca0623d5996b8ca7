/*
 * Compose calls this Function2 with a Composer and an int. invoke sends the stored state and
 * onEvent to one of five screen composables, chosen by kind, and always returns z_2.a. The int
 * argument is unboxed but does not steer which branch runs.
 */
package app.pager;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.leveltest.LevelTestScreenState;
import compose.ComposeHelpers;
import kotlin.Unit;

/** Restart lambda that re-invokes one of the level screen composables, chosen by kind. */
public final class LevelScreenLambda implements Function2 {
    /**
     * kind alone picks the composable; it is fixed at construction.
     */
    public final int kind;
    public final LevelTestScreenState state;
    public final Function1 onEvent;
    public LevelScreenLambda(LevelTestScreenState state, Function1 onEvent, int i, int kind) {
        this.kind = kind;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composer, Object consumed) {
        int kind = this.kind;
        Composer composer1 = (Composer) composer;
        ((Integer) consumed).intValue();

        switch (kind) {
            case 0: {
                // Each branch passes ComposeHelpers.updateChangedFlags(1), not the incoming int.
                int changed = ComposeHelpers.updateChangedFlags(1);
                LevelScreenKt.renderLevelScreen(state, onEvent, composer1, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int changed = ComposeHelpers.updateChangedFlags(1);
                LevelScreenKt.renderControls(state, onEvent, composer1, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int changed = ComposeHelpers.updateChangedFlags(1);
                LevelScreenKt.renderList(state, onEvent, composer1, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                int changed = ComposeHelpers.updateChangedFlags(1);
                // Kind 3 goes to Screens rather than LevelScreenKt.
                Screens.PagerScreen(state, onEvent, composer1, changed);
                return kotlin.Unit.INSTANCE;
            }
            // Any kind outside 0 to 3, for example 7, falls through to PlaceholderContent.
            default: {
                int changed = ComposeHelpers.updateChangedFlags(1);
                Screens.PlaceholderContent(state, onEvent, composer1, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
