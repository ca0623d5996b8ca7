/*
 * A suspend lambda tied to one PaymentCallOutViewModel: invoke makes a fresh copy through create,
 * runs its body once and returns unit. The body hands a new PurchaseCompletionCoroutine for that
 * view model to F_2.o, together with a scope made by E_2.a from o_2.a, and finishes without
 * suspending.
 */
package app.payments;

import J7.E_2;
import J7.F_2;
import J7.M_2;

import O7.o_2;

import Q7.d_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadProductsSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentCallOutViewModel viewModel;

    public LoadProductsSuspendLambda(PaymentCallOutViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadProductsSuspendLambda(viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadProductsSuspendLambda lambda = (LoadProductsSuspendLambda) create(obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body never returns the suspension marker, so this call completes before invoke
        // returns unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        PaymentCallOutViewModel th = viewModel;
        d_2 mainDispatcher = M_2.a;
        kotlinx.coroutines.BuildersKt.launch(E_2.a(o_2.a), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PurchaseCompletionCoroutine(th, null));
        return kotlin.Unit.INSTANCE;
    }
}
