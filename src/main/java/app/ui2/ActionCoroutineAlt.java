/*
 * Runs a stored no-argument action as a suspend lambda of a coroutine scope and a continuation,
 * finishing with Unit and never suspending.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class ActionCoroutineAlt extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 action;

    public ActionCoroutineAlt(final Function0 action, final Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Only the action is copied into the new instance; the scope argument is ignored.
        return new ActionCoroutineAlt(this.action, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ActionCoroutineAlt) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A failure result is thrown first, so the action runs only when resuming with a success
        // value.
        ResultKt.throwOnFailure(o);
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
