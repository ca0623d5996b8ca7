/*
 * Coroutine body that stores a captured boolean into a Compose MutableState and completes
 * immediately with Unit, never suspending. create makes a copy holding the same value and state
 * for a new continuation, and invoke runs that copy.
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

public final class SetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean value;
    public final MutableState state;

    /**
     * The boolean comes last in the parameter list though it is assigned first.
     */
    public SetFlagCoroutine(MutableState mutableState, Continuation continuation, boolean z) {
        super(2, continuation);
        this.value = z;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        boolean z1 = this.value;
        SetFlagCoroutine coroutine = new SetFlagCoroutine(this.state, continuation, z1);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetFlagCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown, leaving the state unwritten.
        ResultKt.throwOnFailure(obj);
        // Boolean.valueOf hands back the shared boxed TRUE or FALSE.
        Boolean flag = Boolean.valueOf(this.value);
        this.state.setValue(flag);
        return Unit.INSTANCE;
    }
}
