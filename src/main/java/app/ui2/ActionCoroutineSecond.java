/*
 * Adapts a Function0 into a suspendable two-argument lambda. invoke makes a new instance through
 * create and runs invokeSuspend at once, which calls the action a single time and returns Unit.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class ActionCoroutineSecond extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 action;

    public ActionCoroutineSecond(final Function0 action, final Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ActionCoroutineSecond(this.action, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ActionCoroutineSecond) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // If the resume value is a failure, it is thrown here and the action is skipped.
        ResultKt.throwOnFailure(o);
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
