/*
 * Coroutine body that sets a Boolean MutableState to false when current is positive and differs
 * from previous, and otherwise leaves the state untouched. The two ints and the state are fixed at
 * construction, and create copies them into a new instance for each launch.
 */
package exam.reading.ui;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int current;
    public final int previous;
    public final MutableState state;

    public ResetStateCoroutine(int i, int i2, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.current = i;
        this.previous = i2;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetStateCoroutine resetStateCoroutine = (ResetStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        resetStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStateCoroutine(this.current, this.previous, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        int i = this.current;
        // For example, current 3 with previous 2 clears the flag, while current 2 with previous 2,
        // or current 0, changes nothing. The flag is only ever set to false here, never to true.
        if (i > 0 && i != this.previous) {
            this.state.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
