/*
 * Suspend lambda taking a Boolean and a continuation. It writes the Boolean into the captured
 * MutableState and finishes without suspending.
 */
package brirarel.ui;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListScreen extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MutableState state;

    public ListScreen(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call holds the received value in its own field, so concurrent calls
        // never share it.
        ListScreen lambda = new ListScreen(this.state, continuation);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListScreen lambda = (ListScreen) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend completes synchronously here. Its result is dropped and Unit is returned
        // directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the state is touched.
        ResultKt.throwOnFailure(obj);
        // A non-Boolean value throws ClassCastException, while null is stored as null.
        this.state.setValue((Boolean) this.value);
        return Unit.INSTANCE;
    }
}
