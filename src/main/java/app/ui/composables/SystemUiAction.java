package app.ui.composables;

import androidx.compose.runtime.MutableState;

import app.ui.components2.SystemBarCalls;

import com.google.accompanist.systemuicontroller.SystemUiController;

import app.locals.BooleanStateHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * variant is fixed by the constructor: 0 for the SystemUiController form, 1 for the BooleanStateHolder form.
 */
public final class SystemUiAction implements Function0 {
    public final int variant;
    public final Object target;
    public final Function0 callback;
    public final long color;
    public final boolean condition;

    public SystemUiAction(SystemUiController systemUiController, long color, boolean condition, Function0 callback) {
        this.variant = 0;
        this.target = systemUiController;
        this.color = color;
        this.condition = condition;
        this.callback = callback;
    }

    public SystemUiAction(boolean condition, Function0 callback, BooleanStateHolder booleanStateHolder, long color) {
        this.variant = 1;
        this.condition = condition;
        this.callback = callback;
        this.target = booleanStateHolder;
        this.color = color;
    }

    @Override //kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        boolean result = true;
        long color = this.color;
        Function0 callback = this.callback;
        Object target = this.target;
        switch (variant) {
            case 0:
                // The colors are applied before callback runs. This variant returns Unit, not
                // a Boolean.
                SystemBarCalls.setSystemBarsColor((SystemUiController) target, color, this.condition);
                callback.invoke();
                return Unit.INSTANCE;
            default:
                // Returns true only when condition holds and callback ran. Otherwise callback is
                // skipped, the state is set to true, the color is stored, and false is returned.
                if (this.condition) {
                    callback.invoke();
                } else {
                    result = false;
                    MutableState mutableState = ((BooleanStateHolder) target).expandedState;
                    Boolean bool = Boolean.TRUE;
                    mutableState.setValue(bool);
                    ((BooleanStateHolder) target).callback = SystemBarCalls.boxedColor(color);
                }
                return Boolean.valueOf(result);
        }
    }
}
