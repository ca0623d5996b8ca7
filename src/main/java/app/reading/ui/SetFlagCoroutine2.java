/*
 * Coroutine block that stores a captured boolean in a MutableState and ends, with the same body as
 * SetFlagCoroutine. invoke builds a new instance through create, which carries over the state and
 * the value. It then calls invokeSuspend directly and returns Unit.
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

public final class SetFlagCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean value;

    public final MutableState state;

    /**
     * Argument order is state, continuation, then the boolean that will be written.
     */
    public SetFlagCoroutine2(MutableState state, Continuation continuation, boolean value) {
        super(2, continuation);
        this.value = value;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean value = this.value;
        return new SetFlagCoroutine2(this.state, continuation, value);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetFlagCoroutine2 setFlagCoroutine = (SetFlagCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        setFlagCoroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown here, before the state is written.
        ResultKt.throwOnFailure(result);
        Boolean bool = this.value;
        // Writing a Compose MutableState makes composables that read it recompose with the new
        // value.
        state.setValue(bool);
        return Unit.INSTANCE;
    }
}
