/*
 * Holds every argument ExerciseActions.ActionButtons needs, including two maps, a MutableState and
 * three callbacks. It calls ActionButtons with them and the Composer passed to invoke, returning
 * Unit.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import compose.ComposeHelpers;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class MapStateLambda implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final Map choices;
    public final Map answers;
    public final MutableState floatState;
    public final boolean enabled;
    /**
     * The three callbacks are never invoked here; they are only passed along to ActionButtons.
     */
    public final Function0 onCheck;
    public final Function0 onNext;
    public final Function0 onClose;
    public final int changed;

    public MapStateLambda(Modifier modifier, long color, Map choices, Map answers, MutableState floatState, boolean enabled, Function0 onCheck, Function0 onNext, Function0 onClose, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.choices = choices;
        this.answers = answers;
        this.floatState = floatState;
        this.enabled = enabled;
        this.onCheck = onCheck;
        this.onNext = onNext;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Modifier modifier = this.modifier;
        long color = this.color;
        Map map = this.choices;
        // Argument order matches the constructor, followed by the Composer and then changed | 1
        // via ComposeHelpers.updateFlags; no defaults mask follows. The maps and state are the
        // same objects captured at construction, so changes made through them elsewhere are
        // visible to ActionButtons.
        ExerciseActions.ActionButtons(modifier, color, map, this.answers, this.floatState, this.enabled, this.onCheck, this.onNext, this.onClose, (Composer) composerArg, ComposeHelpers.updateFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
