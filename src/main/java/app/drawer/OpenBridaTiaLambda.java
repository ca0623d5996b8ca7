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
 * Drawer action that opens the fluency-texts screen and marks the launch as coming from the
 * drawer.
 */
public final class OpenBridaTiaLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ExternalNavigator navigator;

    public OpenBridaTiaLambda(ExternalNavigator navigator, Continuation continuation) {
        super(1, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new OpenBridaTiaLambda(this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call runs a fresh copy bound to the given continuation. The null-continuation
        // instance the dispatcher builds only carries the navigator.
        return ((OpenBridaTiaLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SheetSupport.throwOnFailure(obj);
        ExternalNavigator externalNavigator = this.navigator;
        // Throws NullPointerException if navigator is null, before any intent is built.
        externalNavigator.getClass();
        Intent createActivityIntent = ExternalNavigator.createActivityIntent(externalNavigator, "com.obletro.fluency_texts.BridaTiaActivity");
        // Not every drawer target sets this extra. Help center and account do not.
        createActivityIntent.putExtra("fromDrawer", true);
        externalNavigator.startIntent(createActivityIntent);
        externalNavigator.applyEnterTransition();
        return Unit.INSTANCE;
    }
}
