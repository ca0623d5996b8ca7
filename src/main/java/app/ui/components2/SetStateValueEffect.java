/*
 * Sets a MutableState to a fixed boolean as a coroutine body: invoke builds a fresh copy through
 * create, runs invokeSuspend on it once with Unit, and returns Unit.
 */
package app.ui.components2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetStateValueEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final boolean value;

    public SetStateValueEffect(MutableState state, Continuation continuation, boolean value) {
        super(2, continuation);
        this.value = value;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps state and value but takes the new continuation; the scope argument is
        // not stored.
        return new SetStateValueEffect(this.state, continuation, this.value);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetStateValueEffect effect = (SetStateValueEffect) this.create((CoroutineScope)obj, (Continuation)obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the state is touched. Otherwise the write runs
        // at once, so a value of true leaves Boolean.TRUE in state, and the body never suspends.
        kotlin.ResultKt.throwOnFailure(obj);
        this.state.setValue(Boolean.valueOf(this.value));
        return kotlin.Unit.INSTANCE;
    }
}
