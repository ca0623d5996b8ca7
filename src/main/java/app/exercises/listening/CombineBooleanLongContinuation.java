/*
 * Three-argument suspend lambda that pairs a Boolean and a Long into a kotlin Pair. Each invoke
 * builds a fresh instance bound to the given completion continuation, stores both values in its
 * fields, and runs invokeSuspend at once. That body never suspends and returns the Pair directly.
 */
package app.exercises.listening;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class CombineBooleanLongContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Boolean first;
    public Long second;

    public CombineBooleanLongContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object flag, Object value, Object completion) {
        Boolean bool = (Boolean) flag;
        Long l = (Long) value;
        Continuation continuation = (Continuation) completion;
        // A new instance per call gives each invocation its own first and second fields, so
        // separate calls never overwrite each other's values.
        CombineBooleanLongContinuation combineBooleanLongContinuation = new CombineBooleanLongContinuation(3, continuation);
        combineBooleanLongContinuation.first = bool;
        combineBooleanLongContinuation.second = l;
        return combineBooleanLongContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, before any pair is built.
        ResultKt.throwOnFailure($result);
        return new Pair(this.first, this.second);
    }
}
