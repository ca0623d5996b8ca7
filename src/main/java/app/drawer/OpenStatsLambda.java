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
 * Drawer action that opens the stats screen with fromDrawer set. OpenStatsDrawerLambda does
 * exactly the same, so changing one without the other makes indexes 8 and 12 diverge.
 */
public final class OpenStatsLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ExternalNavigator navigator;

    public OpenStatsLambda(ExternalNavigator navigator, Continuation continuation) {
        super(1, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new OpenStatsLambda(this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs a fresh copy bound to the given continuation.
        return ((OpenStatsLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SheetSupport.throwOnFailure(obj);
        ExternalNavigator externalNavigator = this.navigator;
        // Throws NullPointerException on a null navigator before the intent is built.
        externalNavigator.getClass();
        Intent createActivityIntent = ExternalNavigator.createActivityIntent(externalNavigator, "com.obletro.stats.StatsActivity");
        createActivityIntent.putExtra("fromDrawer", true);
        externalNavigator.startIntent(createActivityIntent);
        // Stays after startIntent so it follows that launch.
        externalNavigator.applyEnterTransition();
        return Unit.INSTANCE;
    }
}
