/*
 * Coroutine body that calls show on a SheetController. create builds a fresh instance for each
 * launch, copying the controller into it. invoke runs invokeSuspend directly with Unit, and the
 * body has no suspension point, so it finishes in one pass.
 */
package exam.reading.ui;

import app.sheet.SheetController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetController controller;

    public CoroutineAction(SheetController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoroutineAction(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineAction coroutineAction = (CoroutineAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and invoke always returns Unit.
        coroutineAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result it was resumed with is a failure, before touching the controller.
        ResultKt.throwOnFailure(obj);
        this.controller.show();
        return Unit.INSTANCE;
    }
}
