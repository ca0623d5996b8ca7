/*
 * Renders one of ten completion dialogs, picked by the index fixed at construction. The
 * constructor keeps the exam simulation state and two callbacks. invoke passes those three values,
 * the composer and a flags value from ComposeHelpers.updateChangedFlags(1) to the chosen target,
 * then returns p7.z_2.a. Indexes 0 to 3 call AppHelpers; 4 to 8 and any other value call methods
 * on a_2.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;

import brirarel.ui.ExamSimulationScreenState;

import app.util.AppHelpers;

import compose.ComposeHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableActionRouter implements Function2 {

    /**
     * Set once from the constructor's position argument; it is the only input that changes which
     * target invoke calls.
     */
    public final int switchIndex;
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final ExamSimulationScreenState state;

    /**
     * The changed argument is accepted but not stored, so the flags each branch passes never
     * depend on it.
     */
    public ComposableActionRouter(
            ExamSimulationScreenState state,
            Function1 onAction,
            Function0 onDismiss,
            int changed,
            int position
    ) {
        this.switchIndex = position;
        this.state = state;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int switchIndex = this.switchIndex;
        // Both arguments are cast before any rendering. A non-Composer or non-Integer throws
        // ClassCastException, and the getClass call that follows throws NullPointerException for a
        // null flag. The flag's numeric value is not read.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Every branch has the same shape. An index of 9, -1 or 100 matches no case, so it reaches
        // the default and calls a_2.c.
        switch (switchIndex) {
            case 0:
                int i0 = ComposeHelpers.updateChangedFlags(1);
                AppHelpers.ShowCompletionDialogC(state, onAction, onDismiss, composer, i0);
                return p7.z_2.a;
            case 1:
                int i1 = ComposeHelpers.updateChangedFlags(1);
                AppHelpers.ShowCompletionDialogA(state, onAction, onDismiss, composer, i1);
                return p7.z_2.a;
            case 2:
                int i2 = ComposeHelpers.updateChangedFlags(1);
                AppHelpers.ShowCompletionDialogI(state, onAction, onDismiss, composer, i2);
                return p7.z_2.a;
            case 3:
                int i3 = ComposeHelpers.updateChangedFlags(1);
                AppHelpers.ShowCompletionDialogB(state, onAction, onDismiss, composer, i3);
                return p7.z_2.a;
            case 4:
                int i4 = ComposeHelpers.updateChangedFlags(1);
                android.support.v4.media.session.a_2.f(state, onAction, onDismiss, composer, i4);
                return p7.z_2.a;
            case 5:
                int i5 = ComposeHelpers.updateChangedFlags(1);
                android.support.v4.media.session.a_2.e(state, onAction, onDismiss, composer, i5);
                return p7.z_2.a;
            case 6:
                int i6 = ComposeHelpers.updateChangedFlags(1);
                android.support.v4.media.session.a_2.d(state, onAction, onDismiss, composer, i6);
                return p7.z_2.a;
            case 7:
                int i7 = ComposeHelpers.updateChangedFlags(1);
                android.support.v4.media.session.a_2.g(state, onAction, onDismiss, composer, i7);
                return p7.z_2.a;
            case 8:
                int i8 = ComposeHelpers.updateChangedFlags(1);
                android.support.v4.media.session.a_2.h(state, onAction, onDismiss, composer, i8);
                return p7.z_2.a;
            default:
                int i9 = ComposeHelpers.updateChangedFlags(1);
                android.support.v4.media.session.a_2.c(state, onAction, onDismiss, composer, i9);
                return p7.z_2.a;
        }
    }
}
