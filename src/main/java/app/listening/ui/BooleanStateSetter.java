/*
 * Coroutine body that writes a fixed boolean into a Compose MutableState once and finishes without
 * suspending. The captured value and state are copied into each fresh instance that create builds,
 * and invoke runs that instance straight away.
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

public final class BooleanStateSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean value;
    public final MutableState state;

    /**
     * Arity 2 matches the scope and continuation arguments that invoke receives.
     */
    public BooleanStateSetter(MutableState mutableState, Continuation continuation, boolean z) {
        super(2, continuation);
        this.value = z;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        boolean z1 = this.value;
        BooleanStateSetter setter = new BooleanStateSetter(this.state, continuation, z1);
        return setter;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BooleanStateSetter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the state is left untouched in
        // that case.
        ResultKt.throwOnFailure(obj);
        Boolean flag = Boolean.valueOf(this.value);
        this.state.setValue(flag);
        return Unit.INSTANCE;
    }
}
