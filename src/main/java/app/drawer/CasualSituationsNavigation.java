/*
 * Suspend lambda that launches the casual-situations activity by class name through the captured
 * ExternalNavigator, marking the launch as coming from the drawer. invoke copies the navigator
 * into a fresh instance through create and runs its body once. The body starts the intent, applies
 * the enter transition and returns without suspending.
 */
package app.drawer;

import android.content.Intent;

import app.navigation2.ExternalNavigator;
import app.sheet.SheetSupport;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CasualSituationsNavigation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final ExternalNavigator $this_CasualSituationsNavigation;

    public CasualSituationsNavigation(ExternalNavigator externalNavigator, Continuation continuation) {
        super(1, continuation);
        this.$this_CasualSituationsNavigation = externalNavigator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new CasualSituationsNavigation(this.$this_CasualSituationsNavigation, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((CasualSituationsNavigation) create((Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If SheetSupport.throwOnFailure throws on the incoming result, the intent below is never
        // built or started.
        SheetSupport.throwOnFailure(obj);
        ExternalNavigator externalNavigator = this.$this_CasualSituationsNavigation;
        Intent intentCreateActivityIntent = ExternalNavigator.createActivityIntent(externalNavigator, "com.obletro.casual_situations.CasualSituationsActivity");
        // The extra must be set before startIntent, because changes made to the intent after it is
        // started are not part of that launch.
        intentCreateActivityIntent.putExtra("fromDrawer", true);
        externalNavigator.startIntent(intentCreateActivityIntent);
        // Applied only after the launch has been requested, matching the order of the other
        // launches in this package.
        externalNavigator.applyEnterTransition();
        return kotlin.Unit.INSTANCE;
    }
}
