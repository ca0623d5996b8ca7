/*
 * Coroutine block that writes a fixed boolean into a MutableState. invoke makes a fresh instance
 * via create and runs its body at once. The body never suspends, so the write happens on the first
 * run of the launched job.
 */
package app.reading.ui;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean value;

    public final MutableState state;

    /**
     * The continuation sits between the state and the value here, so callers must pass state,
     * continuation, boolean in that order.
     */
    public SetFlagCoroutine(MutableState state, Continuation continuation, boolean value) {
        super(2, continuation);
        this.value = value;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean value = this.value;
        return new SetFlagCoroutine(this.state, continuation, value);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetFlagCoroutine setFlagCoroutine = (SetFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        setFlagCoroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Autoboxing turns the primitive into a Boolean, the object form the MutableState stores.
        Boolean bool = this.value;
        state.setValue(bool);
        return Unit.INSTANCE;
    }
}
