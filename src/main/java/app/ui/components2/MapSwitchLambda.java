/*
 * Captures the arguments for ExerciseActions.SubmitFooter and replays them with the Composer
 * passed to invoke, returning Unit. A variant number picks a switch branch, but both branches make
 * the same call, so the output does not depend on variant.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import compose.ComposeHelpers;

import kotlin.Unit;

public final class MapSwitchLambda implements Function2 {
    /**
     * 0 selects the first case in invoke; every other value, negatives included, goes to default.
     */
    public final int variant;
    public final long color;
    public final Map choices;
    public final Map answers;
    public final MutableState state;
    public final boolean enabled;
    public final float progress;
    public final Function0 onConfirm;
    public final Function0 onClose;
    public final int changed;
    public final int defaults;

    /**
     * variant is the last parameter even though it is the first field, so callers passing
     * arguments by position must put it after defaults.
     */
    public MapSwitchLambda(long color, Map choices, Map answers, MutableState state, boolean enabled, float progress, Function0 onConfirm, Function0 onClose, int changed, int defaults, int variant) {
        this.variant = variant;
        this.color = color;
        this.choices = choices;
        this.answers = answers;
        this.state = state;
        this.enabled = enabled;
        this.progress = progress;
        this.onConfirm = onConfirm;
        this.onClose = onClose;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                long color = this.color;
                Map map = this.choices;
                // The mask is changed with its lowest bit forced on (8 becomes 9), run through
                // ComposeHelpers.updateFlags; defaults is passed through as is.
                ExerciseActions.SubmitFooter(color, map, this.answers, this.state, this.enabled, this.progress, this.onConfirm, this.onClose, (Composer) composerArg, ComposeHelpers.updateFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                long defaultColor = this.color;
                Map defaultMap = this.choices;
                // Same arguments and order as the 0 case, including the defaults mask.
                ExerciseActions.SubmitFooter(defaultColor, defaultMap, this.answers, this.state, this.enabled, this.progress, this.onConfirm, this.onClose, (Composer) composerArg, ComposeHelpers.updateFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
