/*
 * Coroutine block that shows the sheet through SheetController.show() and then ends. invoke
 * creates a fresh instance for the given scope and continuation and runs its body straight away.
 * The body never suspends, so show() is called exactly once each time the block is launched.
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

public final class LoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetController controller;

    public LoadCoroutine(SheetController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not stored; only the controller is carried into the new instance.
        return new LoadCoroutine(controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadCoroutine loadCoroutine = (LoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, before show() is reached.
        ResultKt.throwOnFailure(obj);
        controller.show();
        return Unit.INSTANCE;
    }
}
