/*
 * Coroutine body that sets a Compose boolean state to false when a positive current value differs
 * from the previous one, and leaves it unchanged otherwise. create copies both numbers and the
 * state into a new instance, and invoke runs it to completion at once.
 */
package app.listening.ui;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetStateOnChangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int current;
    public final int previous;
    public final MutableState state;

    public ResetStateOnChangeCoroutine(int current, int previous, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.current = current;
        this.previous = previous;
        this.state = state;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        int previous = this.previous;
        MutableState state = this.state;
        ResetStateOnChangeCoroutine coroutine = new ResetStateOnChangeCoroutine(this.current, previous, state, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetStateOnChangeCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any write happens.
        ResultKt.throwOnFailure(obj);
        // Zero or negative current values never change the state. Example: current 3 with previous
        // 2 writes false, while current 3 with previous 3, or current 0 with previous 5, leaves it
        // as is.
        if (this.current > 0) {
            int previous = this.previous;
            if (current != previous) {
                Boolean reset = Boolean.FALSE;
                this.state.setValue(reset);
            }
        }
        return Unit.INSTANCE;
    }
}
