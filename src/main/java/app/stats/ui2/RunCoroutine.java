/*
 * Runs a Function0 as the body of a launched coroutine. create copies the block onto the given
 * continuation. invoke builds that copy and runs it straight away. invokeSuspend calls block once.
 */
package app.stats.ui2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


public final class RunCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public RunCoroutine(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.block = function0;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RunCoroutine(this.block, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RunCoroutine coroutine;
        coroutine = (RunCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Unit is returned whatever invokeSuspend gave back; the body never suspends, so Unit is
        // the real result.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons;
        coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is thrown here, before block runs.
        ResultKt.throwOnFailure(result);
        this.block.invoke();
        return kotlin.Unit.INSTANCE;
    }

    public final Function0 block;
}
