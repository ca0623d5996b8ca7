/*
 * Coroutine body that runs show on the captured SheetController a single time, then finishes with
 * Unit and never suspends. Each call to invoke first makes a fresh copy through create, bound to
 * the given continuation, and runs that copy.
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

public final class RunCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetController cleanup;

    /**
     * The constructor argument named scope is the controller stored in cleanup.
     */
    public RunCleanupCoroutine(SheetController scope, Continuation callbacks) {
        super(2, callbacks);
        this.cleanup = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation controller) {
        RunCleanupCoroutine coroutine = new RunCleanupCoroutine(this.cleanup, controller);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RunCleanupCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Failure results are rethrown here before the controller is touched.
        ResultKt.throwOnFailure(obj);
        this.cleanup.show();
        return Unit.INSTANCE;
    }
}
