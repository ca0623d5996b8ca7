/*
 * Coroutine body that writes a fixed boolean into an expanded-state holder and finishes without
 * suspending.
 */
package exam.reading.ui;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ExpandedStateSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $expanded;
    public final MutableState<Boolean> $expandedState;

    public ExpandedStateSetter(MutableState mutableState, Continuation continuation, boolean z) {
        super(2, continuation);
        this.$expanded = z;
        this.$expandedState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a fresh copy with the same flag and state holder for each run, taking the new
        // continuation; the first argument is not read.
        return new ExpandedStateSetter(this.$expandedState, continuation, this.$expanded);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExpandedStateSetter expandedStateSetter = (ExpandedStateSetter) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body once on the new copy and returns Unit; because the body never suspends,
        // the write has happened by the time invoke returns.
        expandedStateSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any write happens.
        ResultKt.throwOnFailure(obj);
        this.$expandedState.setValue(Boolean.valueOf(this.$expanded));
        return Unit.INSTANCE;
    }
}
