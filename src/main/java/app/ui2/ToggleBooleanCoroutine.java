/*
 * Suspend lambda that flips the Boolean held in a MutableState once and completes with Unit
 * without suspending. invoke builds a fresh copy through create and runs it at once.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class ToggleBooleanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState visibleState;

    public ToggleBooleanCoroutine(final MutableState visibleState, final Continuation continuation) {
        super(2, continuation);
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Only the state reference is carried into the copy, so every copy toggles the same state.
        return new ToggleBooleanCoroutine(this.visibleState, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ToggleBooleanCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final MutableState visibleState = this.visibleState;
        // The stored value must be a non-null Boolean: null fails on unboxing and any other type
        // throws ClassCastException. For example, true becomes false, and a second run restores
        // true.
        visibleState.setValue(!(Boolean)visibleState.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
