package app.nav.home;

import app.actions.SimpleAction;
import app.activities.ui.LibraryCloseNavigation;
import app.activities.ui.LibraryNavigation;
import app.activities.ui.LibraryRetryAction;
import app.compose.util.ComposeDismissAction;
import app.compose.util.ComposeRetryAction;
import app.compose.util.ComposeToggleAction;
import app.listening.ui.BackPressedAction;
import app.listening.ui.ExitScreenAction;
import app.listening.ui.TabAction;
import exercise.screen.ExerciseCloseAction;
import exercise.screen.ExerciseNoopAction;
import exercise.screen.ExerciseTapAction;
import exercises.ExercisesBackAction;
import exercises.ExercisesPageAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import p7.z_2;

// Sends a fixed action, selected by kind, to the callback.
public final class ActionInvoker implements Function0 {
    /**
     * Selects the constant that invoke() sends. Kinds 0 to 28 are mapped, and any other value
     * falls through to SimpleAction.SECONDARY.
     */
    public final int kind;
    /**
     * The callback is not null-checked, so a null callback fails only when invoke() runs.
     */
    public final Function1 callback;

    /**
     * Both fields are fixed here, and each invoke() call passes its one action straight to the
     * callback.
     */
    public ActionInvoker(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Several kinds share a target. Kinds 7 and 10 both send ComposeDismissAction, and 12, 17,
        // 25 and 28 send BackPressedAction. Kinds 15, 23 and 26 send TabAction.PREVIOUS, and 16,
        // 24 and 27 send TabAction.NEXT. Callers choose an action by its number, so renumbering
        // changes what each caller sends.
        switch (this.kind) {
            case 0:
                this.callback.invoke(RefreshAction.REFRESH);
                return z_2.a;
            case 1:
                this.callback.invoke(CloseNavigation.CLOSE);
                return z_2.a;
            case 2:
                this.callback.invoke(LibraryNavigation.LIBRARY_SETTINGS);
                return z_2.a;
            case 3:
                this.callback.invoke(LibraryNavigation.LIBRARY_HOME);
                return z_2.a;
            case 4:
                this.callback.invoke(LibraryRetryAction.LIBRARY_REFRESH);
                return z_2.a;
            case 5:
                this.callback.invoke(LibraryCloseNavigation.LIBRARY_CLOSE);
                return z_2.a;
            case 6:
                this.callback.invoke(ComposeRetryAction.INSTANCE);
                return z_2.a;
            case 7:
                this.callback.invoke(ComposeDismissAction.INSTANCE);
                return z_2.a;
            case 8:
                this.callback.invoke(ComposeToggleAction.ON);
                return z_2.a;
            case 9:
                this.callback.invoke(ComposeToggleAction.OFF);
                return z_2.a;
            case 10:
                this.callback.invoke(ComposeDismissAction.INSTANCE);
                return z_2.a;
            case 11:
                this.callback.invoke(ExitScreenAction.INSTANCE);
                return z_2.a;
            case 12:
                this.callback.invoke(BackPressedAction.INSTANCE);
                return z_2.a;
            case 13:
                this.callback.invoke(ExercisesBackAction.BACK);
                return z_2.a;
            case 14:
                this.callback.invoke(ExercisesPageAction.INSTANCE);
                return z_2.a;
            case 15:
                this.callback.invoke(TabAction.PREVIOUS);
                return z_2.a;
            case 16:
                this.callback.invoke(TabAction.NEXT);
                return z_2.a;
            case 17:
                this.callback.invoke(BackPressedAction.INSTANCE);
                return z_2.a;
            case 18:
                this.callback.invoke(ExerciseCloseAction.DISMISS);
                return z_2.a;
            case 19:
                this.callback.invoke(ExerciseCloseAction.CLOSE);
                return z_2.a;
            case 20:
                this.callback.invoke(ExerciseTapAction.INSTANCE);
                return z_2.a;
            case 21:
                this.callback.invoke(ExerciseTapAction.INSTANCE);
                return z_2.a;
            case 22:
                this.callback.invoke(ExerciseNoopAction.INSTANCE);
                return z_2.a;
            case 23:
                this.callback.invoke(TabAction.PREVIOUS);
                return z_2.a;
            case 24:
                this.callback.invoke(TabAction.NEXT);
                return z_2.a;
            case 25:
                this.callback.invoke(BackPressedAction.INSTANCE);
                return z_2.a;
            case 26:
                this.callback.invoke(TabAction.PREVIOUS);
                return z_2.a;
            case 27:
                this.callback.invoke(TabAction.NEXT);
                return z_2.a;
            case 28:
                this.callback.invoke(BackPressedAction.INSTANCE);
                return z_2.a;
            // Negative and out-of-range kinds end up here and do not throw.
            default:
                this.callback.invoke(SimpleAction.SECONDARY);
                return z_2.a;
        }
    }
}
