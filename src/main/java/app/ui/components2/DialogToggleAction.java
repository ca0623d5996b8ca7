/*
 * Runs one confirm step for a dialog. It writes false to visibleState, inverts the Boolean held in
 * toggleState, and writes true to handledState. For variant 1 the action runs first, and these
 * writes happen only when the action returns true. Variant 0 and every other value perform the
 * writes first and then run the action, so those two branches behave the same.
 */
package app.ui.components2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/*
 * Closes the dialog, flips the toggle state and marks it handled.
 * Variant 1 does so only when the action returns true; the other variants run the action afterwards.
 */
public final class DialogToggleAction implements Function0 {
    /**
     * Selects the branch in invoke. The value 1 makes the state writes depend on the action's
     * result. Any other value always performs the writes and then calls the action.
     */
    public final int variant;
    public final Function0 action;
    public final MutableState visibleState;
    public final MutableState toggleState;
    public final MutableState handledState;

    public DialogToggleAction(Function0 action, MutableState visibleState, MutableState toggleState, MutableState handledState, int variant) {
        this.variant = variant;
        this.action = action;
        this.visibleState = visibleState;
        this.toggleState = toggleState;
        this.handledState = handledState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.visibleState.setValue(Boolean.FALSE);
                MutableState toggleState = this.toggleState;
                // The current value is read and negated, so toggleState must already hold a
                // non-null Boolean. A null value throws NullPointerException when it is unboxed.
                toggleState.setValue(Boolean.valueOf(!((Boolean) toggleState.getValue()).booleanValue()));
                this.handledState.setValue(Boolean.TRUE);
                this.action.invoke();
                return unit;
            case 1:
                // Here the action's return value is cast to Boolean, so it must return one. A
                // false result leaves all three states exactly as they were.
                if (((Boolean) this.action.invoke()).booleanValue()) {
                    this.visibleState.setValue(Boolean.FALSE);
                    MutableState confirmedToggleState = this.toggleState;
                    confirmedToggleState.setValue(Boolean.valueOf(!((Boolean) confirmedToggleState.getValue()).booleanValue()));
                    this.handledState.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                MutableState defaultToggleState = this.toggleState;
                defaultToggleState.setValue(Boolean.valueOf(!((Boolean) defaultToggleState.getValue()).booleanValue()));
                this.handledState.setValue(Boolean.TRUE);
                this.action.invoke();
                return unit;
        }
    }
}
