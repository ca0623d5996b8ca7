package casual.situations.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that dispatches ShowTopicList to the view model once.
 */
public final class CollectActionsSuspend extends v7.g_2 implements Function2 {

    public final CasualSituationsViewModel viewModel;

    public CollectActionsSuspend(CasualSituationsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectActionsSuspend(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((CollectActionsSuspend) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(p7.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        u7.a_2 coroutineSingletons = u7.a_2.COROUTINE_SUSPENDED;
        e5.l_2.i(o);
        viewModel.dispatchAction(ShowTopicList.INSTANCE);
        return p7.z_2.a;
    }

}
