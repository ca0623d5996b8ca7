/*
 * Suspend lambda for a drawer entry that calls openWebsite on the shared ExternalNavigator and
 * returns Unit; it never suspends, so one run does all its work.
 */
package app.drawer;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.navigation2.ExternalNavigator;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ResetLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ExternalNavigator navigator;

    public ResetLambda(ExternalNavigator navigator, Continuation continuation) {
        super(1, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ResetLambda(this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Creates a copy bound to the given continuation and runs its body immediately with Unit.
        return ((ResetLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before openWebsite is reached.
        ResultKt.throwOnFailure(obj);
        this.navigator.openWebsite();
        return Unit.INSTANCE;
    }
}
