/*
 * A two-argument suspend lambda that calls hide on the captured SheetController. create makes a
 * fresh instance bound to the new continuation, and invoke runs it straight away.
 */
package app.reading.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.sheet.SheetController;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ReleaseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetController controller;

    public ReleaseLambda(SheetController sheetController, Continuation continuation) {
        super(2, continuation);
        this.controller = sheetController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseLambda(this.controller, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend's value is discarded and Unit returned; the body completes without
        // suspending.
        ReleaseLambda copy = (ReleaseLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so hide does not run.
        ResultKt.throwOnFailure(obj);
        this.controller.hide();
        return Unit.INSTANCE;
    }
}
