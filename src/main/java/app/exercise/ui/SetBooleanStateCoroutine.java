/*
 * Writes the captured boolean into a MutableState from inside a coroutine, in one step that never
 * suspends. create rebuilds the instance with the same state and value for each new continuation.
 * invoke runs create and then invokeSuspend with Unit as the resumed result.
 */
package app.exercise.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SetBooleanStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final boolean $value;

    public final androidx.compose.runtime.MutableState $visible$delegate;

    /**
     * Arguments come in the order state, continuation, value; create keeps that order.
     */
    public SetBooleanStateCoroutine(androidx.compose.runtime.MutableState visibleState, kotlin.coroutines.Continuation continuation, boolean value) {
        super(2, continuation);
        this.$value = value;
        this.$visible$delegate = visibleState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(java.lang.Object value, kotlin.coroutines.Continuation continuation) {
        return new SetBooleanStateCoroutine(this.$visible$delegate, continuation, this.$value);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object continuation) {
        return ((SetBooleanStateCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the write, so the state keeps its old value in that
        // case.
        ResultKt.throwOnFailure(result);
        // The value is boxed, so the state holds Boolean.TRUE or Boolean.FALSE.
        this.$visible$delegate.setValue(java.lang.Boolean.valueOf(this.$value));
        return kotlin.Unit.INSTANCE;
    }
}
