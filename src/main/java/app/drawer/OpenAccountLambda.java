package app.drawer;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.navigation2.ExternalNavigator;
import app.sheet.SheetSupport;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Drawer action that opens the account screen. Unlike the dictionary and stats actions, it sends
 * no fromDrawer extra.
 */
public final class OpenAccountLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ExternalNavigator navigator;

    public OpenAccountLambda(ExternalNavigator navigator, Continuation continuation) {
        super(1, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new OpenAccountLambda(this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call runs a new copy bound to the given continuation.
        return ((OpenAccountLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SheetSupport.throwOnFailure(obj);
        ExternalNavigator externalNavigator = this.navigator;
        // Throws NullPointerException on a null navigator before the intent is created.
        externalNavigator.getClass();
        externalNavigator.startIntent(ExternalNavigator.createActivityIntent(externalNavigator, "com.obletro.profile.account.AccountActivity"));
        // Stays after startIntent so it follows the launch it belongs to.
        externalNavigator.applyEnterTransition();
        return Unit.INSTANCE;
    }
}
