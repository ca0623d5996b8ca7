package app.dashboard;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that dispatches SimpleAction.first to the owner once. It never suspends.
 */
public final class InitSuspendLambda extends v7.g_2 implements Function2 {
    public final QuizzesListViewModel owner;

    public InitSuspendLambda(QuizzesListViewModel model, Continuation continuation) {
        super(2, continuation);
        this.owner = model;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InitSuspendLambda(owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke builds a fresh lambda through create, so repeated runs never share state. It
        // runs the body directly and returns unit.
        InitSuspendLambda lambda = (InitSuspendLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        p7.z_2 unit = p7.z_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u7.a_2 suspended = u7.a_2.COROUTINE_SUSPENDED;
        e5.l_2.i(result);
        SimpleAction action = SimpleAction.first;
        owner.dispatchAction(action);
        return p7.z_2.a;
    }
}
