/*
 * Turns a callback into a no-argument function that sends one preset action and returns Unit. The
 * constant sent depends only on the kind chosen at construction. This lets one class serve actions
 * from the home, library, compose util, listening, exercise and exercises packages. Several kinds
 * send the same constant: 7 and 10 both send Dismissed.INSTANCE, and 15, 23 and 26 all send
 * TabAction.PREVIOUS.
 */
package app.nav.home;

import app.actions.SimpleAction;
import app.activities.ui.LibraryCloseNavigation;
import app.activities.ui.LibraryNavigation;
import app.activities.ui.LibraryRetryAction;
import app.compose.util.Dismissed;
import app.compose.util.RetryTapped;
import app.compose.util.ButtonAClicked;
import app.compose.util.ButtonBClicked;
import app.listening.ui.BackPressedAction;
import app.listening.ui.ExitScreenAction;
import app.listening.ui.TabAction;
import exercise.screen.ExerciseCloseAction;
import exercise.screen.ExerciseNoopAction;
import exercise.screen.ExerciseTapAction;
import exercises.OnBackClick;
import exercises.OnScreenShown;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


// Sends a fixed action, selected by kind, to the callback.
public final class ActionInvoker implements Function0 {
    /**
     * Selects the constant that invoke() sends. Kinds 0 to 28 are mapped, and any other value
     * falls through to SimpleAction.SECOND_INSTANCE.
     */
    public final int kind;
    /**
     * Gets the selected action; each invoke() calls it exactly once and ignores what it returns.
     */
    public final Function1 callback;

    /**
     * The kind is stored as given and never range-checked, so a value such as 29 or -1 is not an
     * error; it picks the default branch.
     */
    public ActionInvoker(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    /**
     * The kind is switched on at every call, so the same invoker can fire many times and sends the
     * same constant each time. Exceptions thrown by the callback pass through unchanged.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 send the home-package constants REFRESH and CLOSE; kinds 2 to 5 send
            // library constants.
            case 0:
                this.callback.invoke(RefreshAction.REFRESH);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.callback.invoke(CloseNavigation.CLOSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.callback.invoke(LibraryNavigation.LIBRARY_SETTINGS);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.callback.invoke(LibraryNavigation.LIBRARY_HOME);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.callback.invoke(LibraryRetryAction.LIBRARY_REFRESH);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.callback.invoke(LibraryCloseNavigation.LIBRARY_CLOSE);
                return kotlin.Unit.INSTANCE;
            // Kinds 6 to 10 send single-instance objects from app.compose.util, and kind 10 sends
            // the same object as kind 7.
            case 6:
                this.callback.invoke(RetryTapped.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.callback.invoke(Dismissed.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.callback.invoke(ButtonAClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 9:
                this.callback.invoke(ButtonBClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 10:
                this.callback.invoke(Dismissed.INSTANCE);
                return kotlin.Unit.INSTANCE;
            // Kinds 11 to 17 send listening and exercises actions. Kinds 12 and 17 both send
            // BackPressedAction, and kinds 15 and 16 send PREVIOUS and NEXT.
            case 11:
                this.callback.invoke(ExitScreenAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 12:
                this.callback.invoke(BackPressedAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 13:
                this.callback.invoke(OnBackClick.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 14:
                this.callback.invoke(OnScreenShown.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 15:
                this.callback.invoke(TabAction.PREVIOUS);
                return kotlin.Unit.INSTANCE;
            case 16:
                this.callback.invoke(TabAction.NEXT);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.callback.invoke(BackPressedAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            // Kinds 18 to 22 send exercise-screen actions; 18 and 19 both send the close action,
            // and 20 and 21 both send retry.
            case 18:
                this.callback.invoke(ExerciseCloseAction.instance);
                return kotlin.Unit.INSTANCE;
            case 19:
                this.callback.invoke(ExerciseCloseAction.instance);
                return kotlin.Unit.INSTANCE;
            case 20:
                this.callback.invoke(ExerciseTapAction.retry);
                return kotlin.Unit.INSTANCE;
            case 21:
                this.callback.invoke(ExerciseTapAction.retry);
                return kotlin.Unit.INSTANCE;
            case 22:
                this.callback.invoke(ExerciseNoopAction.instance);
                return kotlin.Unit.INSTANCE;
            // Kinds 23 to 25 and 26 to 28 repeat kinds 15 to 17, so in each group offsets 0, 1 and
            // 2 send PREVIOUS, NEXT and BackPressedAction.
            case 23:
                this.callback.invoke(TabAction.PREVIOUS);
                return kotlin.Unit.INSTANCE;
            case 24:
                this.callback.invoke(TabAction.NEXT);
                return kotlin.Unit.INSTANCE;
            case 25:
                this.callback.invoke(BackPressedAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 26:
                this.callback.invoke(TabAction.PREVIOUS);
                return kotlin.Unit.INSTANCE;
            case 27:
                this.callback.invoke(TabAction.NEXT);
                return kotlin.Unit.INSTANCE;
            case 28:
                this.callback.invoke(BackPressedAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            // Negative kinds and kinds above 28 both end up here.
            default:
                this.callback.invoke(SimpleAction.SECOND_INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
