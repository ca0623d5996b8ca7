/*
 * Draws the open-cloze content by passing the stored screen state, action callback, scroll state
 * and second callback to ReadingOpenClozeScreen.OpenClozeContent, with the Composer taken from
 * invoke.
 */
package exam.reading.ui;

import androidx.compose.runtime.Composer;

import brirarel.ui.ExamSimulationScreenState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;

import compose.helpers.ComposeHelpers;

public final class NavigationLambda implements Function2 {
    public final int mode;
    public final ExamSimulationScreenState $screenState;
    public final Function1 $onAction;
    public final ScrollState $scrollState;
    public final Function1 navigationActions;

    /**
     * The last argument sets the mode; the fifth int is not stored.
     */
    public NavigationLambda(ExamSimulationScreenState examSimulationScreenState, Function1 function1, ScrollState scrollState, Function1 function12, int i, int i2) {
        this.mode = i2;
        this.$screenState = examSimulationScreenState;
        this.$onAction = function1;
        this.$scrollState = scrollState;
        this.navigationActions = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags are built from the constant 1, not from any stored value, so each call passes the
        // same flags.
        int iUpdateChangedFlags = ComposeHelpers.updateChangedFlags(1);
        ScrollState scrollState = this.$scrollState;
        Function1 function12 = this.navigationActions;
        // Mode 0 and the default make the identical call, so the mode value does not change what
        // is drawn.
        switch (this.mode) {
            case 0:
                ReadingOpenClozeScreen.INSTANCE.OpenClozeContent(this.$screenState, this.$onAction, scrollState, function12, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                ReadingOpenClozeScreen.INSTANCE.OpenClozeContent(this.$screenState, this.$onAction, scrollState, function12, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
