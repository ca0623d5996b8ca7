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

public final class LoadProductsSuspendLambda extends v7.g_2 implements Function2 {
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
        p7.z_2 unit = p7.z_2.a;
        // The body never returns the suspension marker, so this call completes before invoke
        // returns unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u7.a_2 state = u7.a_2.COROUTINE_SUSPENDED;
        e5.l_2.i(result);
        PaymentCallOutViewModel th = viewModel;
        d_2 mainDispatcher = M_2.a;
        F_2.o(E_2.a(o_2.a), null, new PurchaseCompletionCoroutine(th, null), 3);
        return p7.z_2.a;
    }
}
