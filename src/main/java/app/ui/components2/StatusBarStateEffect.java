/*
 * Coroutine block that writes one stored Boolean into a MutableState. invoke uses create to build
 * a new instance bound to the continuation it receives, then runs the body immediately. The body
 * never suspends and completes in that single call.
 */
package app.ui.components2;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/* Coroutine body that writes the captured flag into the state. */
public final class StatusBarStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean value;
    public final MutableState state;

    /**
     * The parameters come in the order state, continuation, value, which differs from the field
     * order. create passes its values in this same order.
     */
    public StatusBarStateEffect(MutableState state, Continuation continuation, boolean value) {
        super(2, continuation);
        this.value = value;
        this.state = state;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new StatusBarStateEffect(this.state, continuation, this.value);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((StatusBarStateEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Boxes the flag and stores it, replacing whatever value the state held before.
        this.state.setValue(Boolean.valueOf(this.value));
        return kotlin.Unit.INSTANCE;
    }
}
