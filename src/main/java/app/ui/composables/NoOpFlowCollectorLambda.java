/*
 * Suspend lambda that invoke runs straight away: create makes a new instance, and invokeSuspend
 * receives kotlin.Unit.INSTANCE. invokeSuspend calls SheetSupport.throwOnFailure on that input and
 * returns kotlin.Unit.INSTANCE in a single step with no suspension point.
 */
package app.ui.composables;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import app.sheet.SheetSupport;

public final class NoOpFlowCollectorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public NoOpFlowCollectorLambda(int label, Continuation completion) {
        super(label, completion);
    }

    @Override
    public final Continuation create(Object collector, Continuation completion) {
        // The fresh instance takes only the completion, with 2 as its fixed first constructor
        // argument.
        return new NoOpFlowCollectorLambda(2, completion);
    }

    @Override
    public final Object invoke(Object collector, Object obj) {
        var result = ((NoOpFlowCollectorLambda) create((FlowCollector) collector, (Continuation) obj))
                .invokeSuspend(kotlin.Unit.INSTANCE);

        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        var state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        SheetSupport.throwOnFailure(obj);
        return kotlin.Unit.INSTANCE;
    }
}
