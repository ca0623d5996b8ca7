/*
 * Coroutine block that calls SheetController.show() and completes, the same body as LoadCoroutine.
 * invoke builds a new instance with create and runs invokeSuspend on it once. The body has no
 * suspension point, so the call returns Unit as soon as show() returns.
 */
package app.reading.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.sheet.SheetController;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetController controller;

    public RefreshCoroutine(SheetController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only the controller; the scope passed as obj is not kept.
        return new RefreshCoroutine(controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the carried exception when resumed with a failed Result, so show() runs only on a
        // successful start.
        ResultKt.throwOnFailure(result);
        controller.show();
        return Unit.INSTANCE;
    }
}
