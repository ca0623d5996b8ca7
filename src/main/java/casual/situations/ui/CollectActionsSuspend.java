/*
 * Coroutine body that asks viewModel to dispatch ShowTopicList.INSTANCE and then completes with
 * Unit. It has no suspension point, so one run of invokeSuspend finishes it.
 */
package casual.situations.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CollectActionsSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final CasualSituationsViewModel viewModel;

    public CollectActionsSuspend(CasualSituationsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance that holds the same viewModel.
        return new CollectActionsSuspend(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((CollectActionsSuspend) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so in that case no action is dispatched.
        kotlin.ResultKt.throwOnFailure(o);
        viewModel.dispatchAction(ShowTopicList.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

}
