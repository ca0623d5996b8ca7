/*
 * Renders one of four timer screens from AppHelpers, picked by the index given at construction.
 * Each call receives the exam state, a lifecycle owner, a SharedFlow of events and an action
 * callback. The caller's changedFlags is stored, and every branch ORs it with 1 before passing it
 * through ComposeHelpers.updateChangedFlags, so its other bits reach the target. Each branch
 * returns p7.z_2.a.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;

import brirarel.ui.ExamSimulationScreenState;

import app.util.AppHelpers;

import compose.ComposeHelpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

public final class ComposableFlowRouter implements Function2 {

    public final int switchIndex;
    public final int changedFlags;
    public final Function1 onAction;
    public final androidx.lifecycle.C_2 lifecycleOwner;
    public final ExamSimulationScreenState state;
    public final SharedFlow events;

    /**
     * Both ints are kept. changedFlags feeds each branch's flag computation and switchIndex
     * selects the branch; in this parameter list the flags come before the index.
     */
    public ComposableFlowRouter(
            ExamSimulationScreenState state,
            androidx.lifecycle.C_2 lifecycleOwner,
            SharedFlow events,
            Function1 onAction,
            int changedFlags,
            int switchIndex
    ) {
        this.switchIndex = switchIndex;
        this.state = state;
        this.lifecycleOwner = lifecycleOwner;
        this.events = events;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Indexes 0, 1 and 2 call TimerScreenM, O and L. Index 3, and any other value such as 7 or
        // -1, reaches the default and calls TimerScreenN.
        switch (switchIndex) {
            case 0: {
                // A non-Composer or non-Integer argument throws ClassCastException. A null flag
                // fails with NullPointerException at the getClass call before updateChangedFlags
                // runs.
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // Worked example: changedFlags 4 gives 4 | 1 = 5 and 0 gives 1, while 5 stays 5,
                // because the OR only sets the lowest bit.
                int i0 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                AppHelpers.TimerScreenM(
                        state,
                        lifecycleOwner,
                        events,
                        onAction,
                        composer,
                        i0
                );
                return p7.z_2.a;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int i1 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                AppHelpers.TimerScreenO(
                        state,
                        lifecycleOwner,
                        events,
                        onAction,
                        composer,
                        i1
                );
                return p7.z_2.a;
            }

            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int i2 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                AppHelpers.TimerScreenL(
                        state,
                        lifecycleOwner,
                        events,
                        onAction,
                        composer,
                        i2
                );
                return p7.z_2.a;
            }

            default: { // case 3
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int i3 = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                AppHelpers.TimerScreenN(
                        state,
                        lifecycleOwner,
                        events,
                        onAction,
                        composer,
                        i3
                );
                return p7.z_2.a;
            }
        }
    }
}
