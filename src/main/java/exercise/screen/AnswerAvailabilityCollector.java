/*
 * Coroutine body that records in a Compose MutableState whether an answers map was supplied.
 * create builds a fresh copy bound to the new continuation, and invoke runs that copy once.
 * invokeSuspend sets true for any non-null map, even an empty one, and false for null.
 */
package exercise.screen;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AnswerAvailabilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final Map answers;

    public AnswerAvailabilityCollector(MutableState mutableState, Map map, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
        this.answers = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnswerAvailabilityCollector(this.state, this.answers, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AnswerAvailabilityCollector collector = (AnswerAvailabilityCollector) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke can ignore invokeSuspend's return value and return
        // Unit directly.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the state is written.
        ResultKt.throwOnFailure(obj);
        Boolean hasAnswers = this.answers != null;
        this.state.setValue(hasAnswers);
        return Unit.INSTANCE;
    }
}
