/*
 * A suspend lambda tied to one PaymentsViewModel (the call-out's): invoke makes a fresh copy through create,
 * runs its body once and returns unit. The body launches a new PurchaseCompletionCoroutine for that
 * view model in a scope made on the main dispatcher, and finishes without
 * suspending.
 */
package app.payments;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadProductsSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentsViewModel viewModel;

    public LoadProductsSuspendLambda(PaymentsViewModel viewModel, Continuation completion) {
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
        Unit unit = Unit.INSTANCE;
        // The body never returns the suspension marker, so this call completes before invoke
        // returns unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object state = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        PaymentsViewModel th = viewModel;
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> new PurchaseCompletionCoroutine(th).run((CoroutineScope) scope, (Continuation) completion));
        return Unit.INSTANCE;
    }
}
