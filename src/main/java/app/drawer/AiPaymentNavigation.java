/*
 * Suspend lambda that launches an activity, named by its fully qualified class name, through the
 * captured ExternalNavigator and then applies the enter transition. invoke builds a fresh instance
 * bound to the same navigator through create and runs its body once. The body completes without
 * suspending.
 */
package app.drawer;

import android.content.Intent;

import app.navigation2.ExternalNavigator;
import app.sheet.SheetSupport;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AiPaymentNavigation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final ExternalNavigator $this_AiPaymentNavigation;

    public AiPaymentNavigation(ExternalNavigator externalNavigator, Continuation continuation) {
        super(1, continuation);
        this.$this_AiPaymentNavigation = externalNavigator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new AiPaymentNavigation(this.$this_AiPaymentNavigation, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((AiPaymentNavigation) create((Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to SheetSupport.throwOnFailure first; if that call throws, no
        // activity is started.
        SheetSupport.throwOnFailure(obj);
        ExternalNavigator externalNavigator = this.$this_AiPaymentNavigation;
        // No fromDrawer extra is added to this intent, unlike the speaking, casual-situations and
        // payment launches.
        Intent intentCreateActivityIntent = ExternalNavigator.createActivityIntent(externalNavigator, "com.obletro.ai.payments.AIAppPaymentActivity");
        externalNavigator.startIntent(intentCreateActivityIntent);
        // Runs after startIntent, keeping the build, start, then transition order used by the
        // other intent-based launches in this package.
        externalNavigator.applyEnterTransition();
        return kotlin.Unit.INSTANCE;
    }
}
