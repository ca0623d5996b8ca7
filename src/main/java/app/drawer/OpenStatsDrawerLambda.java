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
 * Drawer action for index 12. Its body matches OpenStatsLambda line for line: stats screen,
 * fromDrawer true, then the enter transition.
 */
public final class OpenStatsDrawerLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ExternalNavigator navigator;

    public OpenStatsDrawerLambda(ExternalNavigator navigator, Continuation continuation) {
        super(1, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new OpenStatsDrawerLambda(this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs a fresh copy bound to the passed continuation, not this instance.
        return ((OpenStatsDrawerLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SheetSupport.throwOnFailure(obj);
        ExternalNavigator externalNavigator = this.navigator;
        // A null navigator fails here with NullPointerException, before any intent is built.
        externalNavigator.getClass();
        Intent createActivityIntent = ExternalNavigator.createActivityIntent(externalNavigator, "com.obletro.stats.StatsActivity");
        // Must stay set to keep this action identical to OpenStatsLambda.
        createActivityIntent.putExtra("fromDrawer", true);
        externalNavigator.startIntent(createActivityIntent);
        externalNavigator.applyEnterTransition();
        return Unit.INSTANCE;
    }
}
