/*
 * Click handler that reports either a finish action or a back action for an exercise. The
 * constructor used fixes which one: the overload with the Map third builds the back variant, and
 * the overload with the callback third builds the finish variant. Both variants run the optional
 * beforeAction first, clear focus, send their action and end with afterAction.
 */
package exercise.screen;

import androidx.compose.ui.focus.FocusManager;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExerciseSubmitAction implements Function0 {
    public final int lambdaId;
    public final Function0 beforeAction;
    public final FocusManager focusManager;
    public final Map answers;
    public final Function1 onAction;
    public final Function0 afterAction;

    public ExerciseSubmitAction(Function0 function0, FocusManager focusManager, Map map, Function1 function1, Function0 function02) {
        this.lambdaId = 1;
        this.beforeAction = function0;
        this.focusManager = focusManager;
        this.answers = map;
        this.onAction = function1;
        this.afterAction = function02;
    }

    public ExerciseSubmitAction(Function0 function0, FocusManager focusManager, Function1 function1, Map map, Function0 function02) {
        this.lambdaId = 0;
        this.beforeAction = function0;
        this.focusManager = focusManager;
        this.onAction = function1;
        this.answers = map;
        this.afterAction = function02;
    }

    @Override
    public final Object invoke() {
        switch (lambdaId) {
            case 0:
                {
                    Function0 beforeAction = this.beforeAction;
                    if (beforeAction != null) {
                        beforeAction.invoke();
                    }
                    // Focus is cleared before the action is dispatched, with false passed as
                    // clearFocus's force flag.
                    this.focusManager.clearFocus(false);
                    // toSortedMap returns a TreeMap copy sorted by key, so later edits to answers
                    // do not reach the action.
                    FinishExerciseButtonTapped action = new FinishExerciseButtonTapped((java.util.TreeMap) kotlin.collections.MapsKt.toSortedMap(this.answers));
                    this.onAction.invoke(action);
                    // afterAction is called without a null check, unlike beforeAction, so both
                    // constructors need a non-null value for it.
                    this.afterAction.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 beforeAction = this.beforeAction;
                    if (beforeAction != null) {
                        beforeAction.invoke();
                    }
                    this.focusManager.clearFocus(false);
                    // The answers map is emptied before the back action is sent, so it has to be
                    // mutable; a read-only map makes clear throw UnsupportedOperationException.
                    this.answers.clear();
                    ExerciseBackAction action = ExerciseBackAction.instance;
                    this.onAction.invoke(action);
                    this.afterAction.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
