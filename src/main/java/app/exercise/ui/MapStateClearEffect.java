/*
 * Runs a one-step coroutine body that sets a MutableState to null when the captured map is null
 * and leaves it as is otherwise. invoke builds a fresh copy through create and runs its body once,
 * returning Unit.
 */
package app.exercise.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MapStateClearEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Map map;
    public final MutableState state;

    public MapStateClearEffect(MutableState state, Map map, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape that invoke receives.
        super(2, continuation);
        this.map = map;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Map map = this.map;
        return new MapStateClearEffect(this.state, map, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation p0 = (Continuation) obj2;
        // A new instance is made for each invoke, so the captured map and state come from
        // construction and not from the arguments; the scope argument only has to cast to
        // CoroutineScope.
        MapStateClearEffect effect = (MapStateClearEffect) create((CoroutineScope) obj, p0);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so the result of invokeSuspend is dropped and Unit is returned
        // directly.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the state is touched.
        ResultKt.throwOnFailure(obj);
        // A non-null map, even an empty one, leaves the state as it is.
        if (this.map == null) {
            this.state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
