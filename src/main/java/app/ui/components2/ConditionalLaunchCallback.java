/*
 * Handles a no-argument click in one of two ways. It either runs onClick directly or, when
 * blocked, launches a dismiss coroutine on a scope and marks a shared BooleanStateHolder as
 * expanded with a color. It returns true when onClick ran and false when it took the blocked path,
 * so the caller can tell which happened.
 */
package app.ui.components2;

import app.locals.BooleanStateHolder;

import app.tips.GlobalBottomSheetData;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import colors.ColorValue;

import kotlin.jvm.functions.Function0;

public final class ConditionalLaunchCallback implements Function0 {
    public final Function0 condition;
    public final boolean enabled;
    public final Function0 onClick;
    public final CoroutineScope scope;
    public final GlobalBottomSheetData sheetData;
    public final BooleanStateHolder state;
    public final long color;

    public ConditionalLaunchCallback(Function0 condition, boolean enabled, Function0 onClick, CoroutineScope scope, GlobalBottomSheetData sheetData, BooleanStateHolder state, long color) {
        this.condition = condition;
        this.enabled = enabled;
        this.onClick = onClick;
        this.scope = scope;
        this.sheetData = sheetData;
        this.state = state;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        // condition is evaluated again on every click rather than cached at construction; a result
        // that is not a Boolean throws ClassCastException.
        boolean booleanValue = ((Boolean) this.condition.invoke()).booleanValue();
        boolean handled = true;
        // The click is blocked only when condition is false and enabled is true. For example,
        // condition false with enabled false still runs onClick and returns true.
        if (booleanValue || !this.enabled) {
            this.onClick.invoke();
        } else {
            DelayedDismissCoroutine dismiss = new DelayedDismissCoroutine(this.sheetData);
            // launch returns without waiting, so the state updates below run right away,
            // regardless of how far the dismiss coroutine has got.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) -> dismiss.invoke(launched, continuation));
            Boolean bool = Boolean.TRUE;
            BooleanStateHolder booleanStateHolder = this.state;
            booleanStateHolder.expandedState.setValue(bool);
            // callback receives the boxed form of this.color, replacing whatever the holder held
            // before.
            booleanStateHolder.callback = new ColorValue(this.color).getBoxed();
            handled = false;
        }
        return Boolean.valueOf(handled);
    }
}
