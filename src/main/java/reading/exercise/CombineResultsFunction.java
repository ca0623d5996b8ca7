/*
 * Combines three AppUiResult values into one ReadingExerciseDto, in the shape a three-input
 * suspend combiner expects. invoke creates a fresh instance tied to the given continuation, stores
 * the three results in its fields and runs invokeSuspend at once. invokeSuspend packs them into
 * the DTO in argument order. Nothing suspends, so the DTO is returned directly.
 */
package reading.exercise;

import com.obletro.core_domain.app_ui_result.AppUiResult;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function4;

public final class CombineResultsFunction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance just before invokeSuspend reads it; the fields of the
     * instance receiving the call stay untouched.
     */
    public AppUiResult first;
    public AppUiResult second;
    public AppUiResult third;

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg, Object continuationArg) {
        AppUiResult firstResult = (AppUiResult) firstArg;
        AppUiResult secondResult = (AppUiResult) secondArg;
        AppUiResult thirdResult = (AppUiResult) thirdArg;
        Continuation continuation = (Continuation) continuationArg;

        // Creating a new instance for each call keeps separate invocations from sharing the result
        // fields.
        CombineResultsFunction combineResultsFunction = new CombineResultsFunction(4, continuation);

        combineResultsFunction.first = firstResult;
        combineResultsFunction.second = secondResult;
        combineResultsFunction.third = thirdResult;
        return combineResultsFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        AppUiResult firstResult = first;
        AppUiResult secondResult = second;

        AppUiResult thirdResult = third;

        // The results keep their input order: first, second, third.
        return new ReadingExerciseDto(firstResult, secondResult, thirdResult);
    }

    public CombineResultsFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
