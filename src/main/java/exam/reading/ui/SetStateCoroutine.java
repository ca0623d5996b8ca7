/*
 * Coroutine body that writes a fixed Boolean into a MutableState in one step, with no suspension.
 * The constructor takes the continuation before the boolean, and create keeps that order when it
 * builds a new instance for each launch.
 */
package exam.reading.ui;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final boolean value;

    public SetStateCoroutine(MutableState mutableState, Continuation continuation, boolean z) {
        super(2, continuation);
        this.value = z;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetStateCoroutine(this.state, continuation, this.value);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetStateCoroutine setStateCoroutine = (SetStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Boolean bool;
        kotlin.ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.state;
        // Boxes the primitive, so setValue always receives true or false and never null.
        if (this.value) {
            bool = true;
        } else {
            bool = false;
        }
        mutableState.setValue(bool);
        return kotlin.Unit.INSTANCE;
    }
}
