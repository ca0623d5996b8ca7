/*
 * Suspend lambda that launches the speaking activity by class name through the captured
 * ExternalNavigator, with fromDrawer set to true. invoke builds a fresh instance bound to the same
 * navigator through create and runs its body once. The body starts the intent, applies the enter
 * transition and completes without suspending.
 */
package app.drawer;

import android.content.Intent;

import app.navigation2.ExternalNavigator;
import app.sheet.SheetSupport;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SpeakingNavigation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final ExternalNavigator $this_SpeakingNavigation;

    public SpeakingNavigation(ExternalNavigator externalNavigator, Continuation continuation) {
        super(1, continuation);
        this.$this_SpeakingNavigation = externalNavigator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SpeakingNavigation(this.$this_SpeakingNavigation, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SpeakingNavigation) create((Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If SheetSupport.throwOnFailure throws on the incoming result, the speaking activity is
        // not launched.
        SheetSupport.throwOnFailure(obj);
        ExternalNavigator externalNavigator = this.$this_SpeakingNavigation;
        Intent intentCreateActivityIntent = ExternalNavigator.createActivityIntent(externalNavigator, "com.obletro.speaking.SpeakingActivity");
        // Set before startIntent so the extra is part of the launch.
        intentCreateActivityIntent.putExtra("fromDrawer", true);
        externalNavigator.startIntent(intentCreateActivityIntent);
        // Follows startIntent, the same ordering used by every intent-based launch in this
        // package.
        externalNavigator.applyEnterTransition();
        return kotlin.Unit.INSTANCE;
    }
}
