/*
 * Suspend lambda taking a FlowCollector and a Continuation. invoke creates a fresh instance and
 * calls invokeSuspend on it with kotlin.Unit.INSTANCE. That body hands its input to
 * SheetSupport.throwOnFailure and returns kotlin.Unit.INSTANCE, never returning a suspended
 * marker.
 */
package app.ui.composables;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import app.sheet.SheetSupport;

public final class FlowSinkCollectorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public FlowSinkCollectorLambda(int label, Continuation completion) {
        super(label, completion);
    }

    @Override
    public final Continuation create(Object collector, Continuation completion) {
        // Whatever value this instance was built with, the copy always receives 2 and the given
        // completion.
        return new FlowSinkCollectorLambda(2, completion);
    }

    @Override
    public final Object invoke(Object collector, Object obj) {
        var result = ((FlowSinkCollectorLambda) create((FlowCollector) collector, (Continuation) obj))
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
