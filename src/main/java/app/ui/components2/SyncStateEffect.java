/*
 * A coroutine body that copies the current Boolean held by one State into a MutableState and
 * completes without suspending. Each run reads the source at that moment, so repeated runs keep
 * the target in step with it. create and invoke follow the same single-run pattern with the same
 * two states.
 */
package app.ui.components2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SyncStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State source;
    public final MutableState target;

    public SyncStateEffect(State state, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.source = state;
        this.target = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored. The copy shares the same source and target objects.
        return new SyncStateEffect(this.source, this.target, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((SyncStateEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        State state = this.source;
        // The source value is cast to Boolean. A non-Boolean value throws ClassCastException, and
        // null passes through and is written to the target as null.
        Boolean value = (Boolean) state.getValue();
        // The read and the write happen in one step, so the target gets the value the source held
        // when this run started.
        this.target.setValue(value);
        return Unit.INSTANCE;
    }
}
