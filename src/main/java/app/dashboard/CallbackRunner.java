/*
 * Runs one of five UI callbacks chosen by kind, using three untyped slots whose meaning depends on
 * that kind. Kinds 0 and 3 launch a coroutine in a scope held in a slot, kind 1 shows a bottom
 * sheet with composable content, kind 2 toggles a boolean state behind a guard, and the default
 * calls one of two callbacks according to a boolean state. Each branch casts the slots back to the
 * types it needs, so a slot holding the wrong type fails with a ClassCastException only when
 * invoke runs.
 */
package app.dashboard;

import app.exercise.ui.ComposeLambda;
import app.tips.GlobalBottomSheetData;
import app.ui.components2.ReloadCoroutineKt;
import toggle.ToggleTarget;

import app.state.ReloadableState;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CallbackRunner implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General form; for kind 0, for example, first must be a CoroutineScope, second a ToggleTarget
     * and third a MutableState holding a Boolean.
     */
    public CallbackRunner(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 1. Here first is the coroutine scope, second the sheet and third the label.
     */
    public CallbackRunner(GlobalBottomSheetData second, CoroutineScope first, String third) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Fixes kind 2; the parameters come in the order first, third, second, where third is the flag
     * invoke flips and second the one it raises.
     */
    public CallbackRunner(Function0 first, MutableState third, MutableState second) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ToggleTarget handler = (ToggleTarget) second;
                MutableState state = (MutableState) third;
                ToggleStateCoroutine coroutine = new ToggleStateCoroutine(handler, state);
                BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope holder = (CoroutineScope) first;
                String label = (String) third;
                GlobalBottomSheetData sheet = (GlobalBottomSheetData) second;
                ComposeLambda composeLambda = new ComposeLambda(label, sheet, holder, 0);
                Function2 content = ComposableLambdaKt.composableLambdaInstance(1300379241, true, composeLambda);
                sheet.show(holder, false, content);
                return Unit.INSTANCE;
            }
            case 2: {
                // The guard in first decides whether anything happens; when it returns false both
                // states stay as they were.
                if (((Boolean) ((Function0) first).invoke()).booleanValue()) {
                    MutableState state = (MutableState) third;
                    // Flip, then check: if third held false it becomes true and second is set to
                    // TRUE; if it held true it becomes false and second is left alone, so this
                    // branch never resets second.
                    state.setValue(!((Boolean) state.getValue()).booleanValue());
                    if (((Boolean) state.getValue()).booleanValue()) {
                        ((MutableState) second).setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ((Function0) first).invoke();
                // first runs synchronously before the reload coroutine is launched in the scope
                // from second, so its effects come first; launch returns without waiting for the
                // reload.
                ReloadableState scrollState = (ReloadableState) third;
                Function2 coroutine = (scope, continuation) -> ReloadCoroutineKt.reloadCoroutine(scrollState, (Continuation) continuation);
                BuildersKt.launch((CoroutineScope) second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                return Unit.INSTANCE;
            }
            default: {
                MutableState state = (MutableState) third;
                // True in third selects first and false selects second; a null value in the state
                // fails at the Boolean unboxing.
                Object object = ((Boolean) state.getValue()).booleanValue() ? first : second;
                ((Function0) object).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
