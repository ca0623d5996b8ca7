/*
 * Wraps a no-argument action as a two-argument suspend lambda that runs the action once and
 * completes with Unit, without ever suspending.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 action;

    public ActionCoroutine(final Function0 action, final Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ActionCoroutine(this.action, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call builds a fresh instance through create, so continuation state is never shared
        // between calls. The scope argument is only cast, never stored.
        return ((ActionCoroutine) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A failure result is rethrown here, before the action can run.
        ResultKt.throwOnFailure(o);
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
