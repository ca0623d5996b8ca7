/*
 * Coroutine body that calls show on a captured SheetController once and returns without
 * suspending. create rebinds the same controller to a new continuation, and invoke builds that
 * copy and runs it.
 */
package app.listening.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.sheet.SheetController;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RunActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The controller is shared between the original and each instance create makes, since the same
     * reference is passed on.
     */
    public final SheetController action;

    public RunActionCoroutine(SheetController scope, Continuation callbacks) {
        super(2, callbacks);
        this.action = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation controller) {
        RunActionCoroutine coroutine = new RunActionCoroutine(this.action, controller);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RunActionCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, so show is not reached.
        ResultKt.throwOnFailure(obj);
        this.action.show();
        return Unit.INSTANCE;
    }
}
