package app.drawer;

import android.content.Intent;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.navigation2.ExternalNavigator;
import app.sheet.SheetSupport;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Drawer action that opens the sign-in screen. The dispatcher also falls back to it for any index
 * outside 0 to 20.
 */
public final class OpenSignInLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ExternalNavigator navigator;

    public OpenSignInLambda(ExternalNavigator navigator, Continuation continuation) {
        super(1, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new OpenSignInLambda(this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs a fresh copy bound to the given continuation. The dispatcher's instance only
        // carries the navigator.
        return ((OpenSignInLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SheetSupport.throwOnFailure(obj);
        ExternalNavigator externalNavigator = this.navigator;
        // A null navigator fails here with NullPointerException, before the intent exists.
        externalNavigator.getClass();
        Intent createActivityIntent = ExternalNavigator.createActivityIntent(externalNavigator, "com.obletro.core.login.SignInActivity");
        // Sent the same way as in the stats and dictionary actions.
        createActivityIntent.putExtra("fromDrawer", true);
        externalNavigator.startIntent(createActivityIntent);
        externalNavigator.applyEnterTransition();
        return Unit.INSTANCE;
    }
}
