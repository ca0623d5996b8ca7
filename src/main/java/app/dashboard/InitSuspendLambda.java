/*
 * Suspend lambda bound to a QuizzesListViewModel; starting it builds a fresh copy through create
 * and then runs that copy's body straight through from invoke.
 */
package app.dashboard;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that dispatches SimpleAction.ScreenShown to the owner once. It never suspends.
 */
public final class InitSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final QuizzesListViewModel owner;

    public InitSuspendLambda(QuizzesListViewModel model, Continuation continuation) {
        super(2, continuation);
        this.owner = model;
    }

    /**
     * Each start gets its own instance tied to the new continuation while sharing the same owner;
     * the value argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InitSuspendLambda(owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        InitSuspendLambda lambda = (InitSuspendLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body runs directly with Unit as its incoming result, and invoke returns Unit
        // whatever invokeSuspend returned.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming result carries a failure, so dispatchAction is not reached in
        // that case.
        kotlin.ResultKt.throwOnFailure(result);
        SimpleAction action = SimpleAction.ScreenShown;
        owner.dispatchAction(action);
        return kotlin.Unit.INSTANCE;
    }
}
