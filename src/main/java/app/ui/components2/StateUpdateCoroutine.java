/*
 * A coroutine body that writes a fixed String into a MutableState when run and finishes with Unit
 * without suspending. create builds a fresh instance for each run that shares the same value and
 * state, and invoke runs that new instance rather than this one.
 */
package app.ui.components2;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String value;
    public final MutableState state;

    public StateUpdateCoroutine(String value, MutableState state, Continuation continuation) {
        // Arity 2 makes this a two-argument suspend lambda, taking a scope and a continuation.
        super(2, continuation);
        this.value = value;
        this.state = state;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // The input argument is ignored; copies differ only in their continuation.
        return new StateUpdateCoroutine(this.value, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StateUpdateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any state is written.
        ResultKt.throwOnFailure(result);
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
