/*
 * A coroutine body that writes a fixed Boolean into a MutableState and completes without
 * suspending. create carries the same state and value into each new instance, and invoke starts it
 * with Unit.
 */
package app.ui.components2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SetFlagEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState flag;
    public final boolean value;

    /**
     * The Boolean comes last in the parameters, but it is stored before the state. Neither field
     * changes afterwards.
     */
    public SetFlagEffect(MutableState mutableState, Continuation continuation, boolean value) {
        super(2, continuation);
        this.value = value;
        this.flag = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object input, Continuation continuation) {
        // The value argument is ignored. The copy keeps this instance's flag and value, so every
        // run writes the same Boolean.
        return new SetFlagEffect(this.flag, continuation, this.value);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((SetFlagEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the state is written.
        ResultKt.throwOnFailure(result);
        // The primitive is boxed through Boolean.valueOf, giving the cached TRUE or FALSE
        // instance.
        this.flag.setValue(Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
