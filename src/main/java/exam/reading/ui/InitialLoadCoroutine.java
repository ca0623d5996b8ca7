/*
 * A coroutine body that calls show on the captured SheetController once and then finishes. create
 * makes a fresh copy bound to a new continuation, and invoke builds that copy and runs its body at
 * once. invokeSuspend rethrows any failure in the resumed result before calling show.
 */
package exam.reading.ui;

import app.sheet.SheetController;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InitialLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetController viewModel;

    public InitialLoadCoroutine(SheetController sheetController, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sheetController;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InitialLoadCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // The scope argument is only cast; the new instance captures the same controller and does
        // not keep the scope.
        InitialLoadCoroutine coroutine = (InitialLoadCoroutine) create((CoroutineScope) scopeArg, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure makes a failed resumption result rethrow here, so show is not reached.
        ResultKt.throwOnFailure(result);
        viewModel.show();
        return Unit.INSTANCE;
    }
}
