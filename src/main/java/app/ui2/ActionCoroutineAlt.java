package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


import coroutines.internal.SuspendFunctionBase;

import app.sheet.SheetSupport;

/**
 * Suspend body with the same shape as ActionCoroutine. It runs its captured action exactly once
 * and never suspends.
 */
public final class ActionCoroutineAlt extends SuspendFunctionBase implements Function2 {

    public final Function0 action;

    public ActionCoroutineAlt(final Function0 action, final Continuation continuation) {
        this.action = action;
        super(2, continuation);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ActionCoroutineAlt(this.action, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A new instance is created for the supplied continuation and resumed at once with a unit
        // value.
        return ((ActionCoroutineAlt) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows a failure result, so the action runs only on a normal start.
        SheetSupport.throwOnFailure(o);
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
