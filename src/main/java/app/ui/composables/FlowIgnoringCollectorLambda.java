/*
 * Suspend lambda whose invoke builds a new instance with create and runs it at once. A
 * non-FlowCollector first argument or a non-Continuation second one throws ClassCastException. The
 * body calls SheetSupport.throwOnFailure on its input and then yields kotlin.Unit.INSTANCE.
 */
package app.ui.composables;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import app.sheet.SheetSupport;

public final class FlowIgnoringCollectorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public FlowIgnoringCollectorLambda(int label, Continuation completion) {
        super(label, completion);
    }

    @Override
    public final Continuation create(Object collector, Continuation completion) {
        // Only the completion is carried into the new instance, whose first constructor argument
        // is fixed at 2.
        return new FlowIgnoringCollectorLambda(2, completion);
    }

    @Override
    public final Object invoke(Object collector, Object obj) {
        var result = ((FlowIgnoringCollectorLambda) create((FlowCollector) collector, (Continuation) obj))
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
