/*
 * Runs a one-shot coroutine that writes false into a shared MutableState when a positive index
 * differs from the previous one, and leaves it alone otherwise. invoke makes a fresh copy through
 * create and calls invokeSuspend on it directly; that body has no suspension point, so it finishes
 * on its first run and returns Unit.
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

public final class ClearSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;

    public final int previous;

    public final MutableState state;

    public ClearSelectionCoroutine(int index, int previous, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.index = index;
        this.previous = previous;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int index = this.index;
        return new ClearSelectionCoroutine(index, previous, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearSelectionCoroutine clearSelectionCoroutine = (ClearSelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearSelectionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failed Result, so the state is written only
        // on a normal start.
        ResultKt.throwOnFailure(obj);
        int index = this.index;
        // Both tests must hold: index 3 with previous 1 writes false, while index 0, a negative
        // index, or index 2 with previous 2 write nothing.
        if (index > 0 && index != previous) {
            Boolean bool = Boolean.FALSE;
            this.state.setValue(bool);
        }
        return Unit.INSTANCE;
    }
}
