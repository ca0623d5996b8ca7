/*
 * Wraps a Function0 so that invoke runs the action and then returns a value chosen by kind. Most
 * kinds return Unit; kind 23 returns Boolean.TRUE and kind 27 returns Boolean.FALSE, so a caller
 * that needs a Boolean result must use one of those two. ButtonContent builds one with kind 5.
 */
package app.reading.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/* Runs the wrapped callback; the kind decides what is returned afterwards. */
public final class ThunkAdapter implements Function0 {
    /**
     * Values 0 to 28 have their own cases; any other value falls to default, which runs the action
     * and returns Unit.
     */
    public final int kind;
    /**
     * May be null only for kinds 24 and 25; every other kind calls it directly and would throw
     * NullPointerException.
     */
    public final Function0 action;

    public ThunkAdapter(int kind, Function0 function0) {
        this.kind = kind;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            // One of only two kinds whose result is a Boolean; the action still runs first.
            case 23:
                this.action.invoke();
                return Boolean.TRUE;
            // A null action is skipped here and Unit is still returned.
            case 24:
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 25:
                Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            // Runs the action, then reports false.
            case 27:
                this.action.invoke();
                return Boolean.FALSE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
