/*
 * Suspend lambda that launches the support activity by class name through the captured
 * ExternalNavigator and then applies the enter transition. invoke copies the navigator into a
 * fresh instance through create and runs the body once, without suspending.
 */
package app.drawer;

import android.content.Intent;

import app.navigation2.ExternalNavigator;
import app.sheet.SheetSupport;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SupportNavigation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final ExternalNavigator $this_SupportNavigation;

    public SupportNavigation(ExternalNavigator externalNavigator, Continuation continuation) {
        super(1, continuation);
        this.$this_SupportNavigation = externalNavigator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SupportNavigation(this.$this_SupportNavigation, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SupportNavigation) create((Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If SheetSupport.throwOnFailure throws on the incoming result, no intent is created.
        SheetSupport.throwOnFailure(obj);
        ExternalNavigator externalNavigator = this.$this_SupportNavigation;
        // This intent carries no fromDrawer extra, unlike the speaking, casual-situations and
        // payment launches.
        Intent intentCreateActivityIntent = ExternalNavigator.createActivityIntent(externalNavigator, "com.obletro.profile.support.SupportActivity");
        externalNavigator.startIntent(intentCreateActivityIntent);
        // Called only after the launch has been requested, keeping the order used by the other
        // launches.
        externalNavigator.applyEnterTransition();
        return kotlin.Unit.INSTANCE;
    }
}
