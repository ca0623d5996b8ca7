/*
 * Suspend lambda over a FlowCollector. invoke casts its arguments, builds a fresh instance through
 * create and runs invokeSuspend with kotlin.Unit.INSTANCE. invokeSuspend passes its input to
 * SheetSupport.throwOnFailure and returns kotlin.Unit.INSTANCE without suspending.
 */
package app.ui.composables;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import app.sheet.SheetSupport;

public final class FlowDrainCollectorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public FlowDrainCollectorLambda(int label, Continuation completion) {
        super(label, completion);
    }

    @Override
    public final Continuation create(Object collector, Continuation completion) {
        // The new instance is built from the completion alone and always gets 2 as its first
        // constructor argument.
        return new FlowDrainCollectorLambda(2, completion);
    }

    @Override
    public final Object invoke(Object collector, Object obj) {
        var result = ((FlowDrainCollectorLambda) create((FlowCollector) collector, (Continuation) obj))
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
