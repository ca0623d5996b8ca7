/*
 * Wraps a focus-clearing step as a Kotlin Function1 so it can be passed where a one-argument
 * callback is expected. The focus manager, scaffold state and onClear are fixed at construction,
 * the argument to invoke is ignored, and each call returns Unit.
 */
package app.exercise.ui2;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Clears focus without forcing it, then calls onClear if the scaffold's bottom sheet is visible.
 */
public final class ClearFocusAction implements Function1 {
    public final FocusManager focusManager;
    public final int mode;
    public final Function0 onClear;
    public final BottomSheetScaffoldState state;

    public ClearFocusAction(FocusManager focusManager, BottomSheetScaffoldState state, Function0 function0, int mode) {
        this.mode = mode;
        this.focusManager = focusManager;
        this.state = state;
        this.onClear = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Mode 0 and every other value run the same steps.
        switch (this.mode) {
            case 0:
                this.focusManager.clearFocus(false);
                // Visibility is read after focus has been cleared, on every call, so onClear
                // depends on the sheet's state at that moment.
                if (this.state.getBottomSheetState().isVisible()) {
                    this.onClear.invoke();
                }
                break;
            default:
                this.focusManager.clearFocus(false);
                if (this.state.getBottomSheetState().isVisible()) {
                    this.onClear.invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
