/*
 * Same one-shot coroutine as ClearSelectionCoroutine: a positive index that differs from the
 * previous one sets the shared MutableState to false, and any other pair leaves it unchanged.
 * create copies the index, previous value and state into a new instance, and invoke runs that
 * instance's body at once, which never suspends.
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

public final class ClearSelectionCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;

    public final int previous;

    public final MutableState state;

    public ClearSelectionCoroutine2(int index, int previous, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.index = index;
        this.previous = previous;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int index = this.index;
        return new ClearSelectionCoroutine2(index, previous, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearSelectionCoroutine2 clearSelectionCoroutine = (ClearSelectionCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearSelectionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, before the state can be touched.
        ResultKt.throwOnFailure(obj);
        int index = this.index;
        // For example index 5 with previous 4 clears the flag; index 0, any negative index, or
        // equal values such as 4 and 4 do nothing.
        if (index > 0 && index != previous) {
            Boolean bool = Boolean.FALSE;
            this.state.setValue(bool);
        }
        return Unit.INSTANCE;
    }
}
