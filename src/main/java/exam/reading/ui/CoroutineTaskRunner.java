/*
 * Coroutine body that calls hide on a SheetController. create copies the controller into a new
 * instance for each launch, and invoke runs invokeSuspend immediately with Unit. Because nothing
 * suspends, the controller is hidden within that single call.
 */
package exam.reading.ui;

import app.sheet.SheetController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineTaskRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetController controller;

    public CoroutineTaskRunner(SheetController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoroutineTaskRunner(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineTaskRunner coroutineTaskRunner = (CoroutineTaskRunner) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value invokeSuspend returns is ignored; invoke always yields Unit.
        coroutineTaskRunner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result rethrows here, so hide is skipped.
        ResultKt.throwOnFailure(obj);
        this.controller.hide();
        return Unit.INSTANCE;
    }
}
