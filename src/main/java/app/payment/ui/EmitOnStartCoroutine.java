/*
 * A coroutine body bound to a PaymentViewModel. Once started, it dispatches a single RefreshEvent
 * and finishes without suspending.
 */
package app.payment.ui;

import app.sheet.SheetSupport;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EmitOnStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentViewModel owner;

    public EmitOnStartCoroutine(PaymentViewModel paymentViewModel, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.owner = paymentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per launch keeps the continuation of one run apart from another's.
        return new EmitOnStartCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitOnStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value goes through SheetSupport.throwOnFailure before the event is sent, so
        // the refresh only follows that check.
        SheetSupport.throwOnFailure(obj);
        this.owner.dispatchAction(RefreshEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
