/*
 * Captures the arguments for ExerciseActions.ChoicesFooter and calls it with the Composer passed
 * to invoke, returning Unit. These include two maps, a MutableState, a CloseButtonData and two
 * callbacks. The fields match MapSwitchLambda except for the extra closeButton and the lack of a
 * variant.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import compose.ComposeHelpers;

import kotlin.Unit;

public final class StateLambda implements Function2 {
    public final long color;
    public final Map choices;
    public final Map answers;
    public final MutableState state;
    public final boolean enabled;
    public final float progress;
    /**
     * Forwarded to ChoicesFooter between progress and onConfirm; this class does not read it.
     */
    public final CloseButtonData closeButton;
    public final Function0 onConfirm;
    public final Function0 onClose;
    public final int changed;
    public final int defaults;

    public StateLambda(long color, Map choices, Map answers, MutableState state, boolean enabled, float progress, CloseButtonData closeButton, Function0 onConfirm, Function0 onClose, int changed, int defaults) {
        this.color = color;
        this.choices = choices;
        this.answers = answers;
        this.state = state;
        this.enabled = enabled;
        this.progress = progress;
        this.closeButton = closeButton;
        this.onConfirm = onConfirm;
        this.onClose = onClose;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        long color = this.color;
        Map map = this.choices;
        // The mask sent is changed with its lowest bit set (2 becomes 3) through
        // ComposeHelpers.updateFlags, and defaults goes as is. The callbacks are forwarded, not
        // called here.
        ExerciseActions.ChoicesFooter(color, map, this.answers, this.state, this.enabled, this.progress, this.closeButton, this.onConfirm, this.onClose, (Composer) composerArg, ComposeHelpers.updateFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
