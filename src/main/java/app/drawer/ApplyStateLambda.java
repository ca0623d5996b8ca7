package app.drawer;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.navigation2.ExternalNavigator;
import app.sheet.SheetSupport;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Drawer action whose whole effect is navigator.openAi with both arguments true. No intent is
 * built and no transition is applied here.
 */
public final class ApplyStateLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ExternalNavigator navigator;

    public ApplyStateLambda(ExternalNavigator navigator, Continuation continuation) {
        super(1, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ApplyStateLambda(this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs a fresh copy bound to the passed continuation, not this instance.
        return ((ApplyStateLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SheetSupport.throwOnFailure(obj);
        this.navigator.openAi(true, true);
        return Unit.INSTANCE;
    }
}
