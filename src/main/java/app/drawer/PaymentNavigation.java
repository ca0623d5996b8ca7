/*
 * Suspend lambda that opens one of two payment activities, depending on a plan flag captured at
 * construction. create carries both the flag and the navigator into the fresh instance, so the
 * choice is fixed when the lambda is built, not when it runs. Either path builds an intent by
 * class name, marks it with fromDrawer, starts it and applies the enter transition.
 */
package app.drawer;

import android.content.Intent;

import app.navigation2.ExternalNavigator;
import app.sheet.SheetSupport;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PaymentNavigation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    /**
     * Decides the target activity: true chooses the plan activity and false chooses the callout
     * activity.
     */
    public final boolean $hasPlan;
    public final ExternalNavigator $this_PaymentNavigation;

    public PaymentNavigation(boolean z, ExternalNavigator externalNavigator, Continuation continuation) {
        super(1, continuation);
        this.$hasPlan = z;
        this.$this_PaymentNavigation = externalNavigator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PaymentNavigation(this.$hasPlan, this.$this_PaymentNavigation, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PaymentNavigation) create((Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If SheetSupport.throwOnFailure throws on the incoming result, neither payment activity
        // is opened.
        SheetSupport.throwOnFailure(obj);
        boolean z = this.$hasPlan;
        ExternalNavigator externalNavigator = this.$this_PaymentNavigation;
        // For example, a lambda built with hasPlan true always starts the plan activity with
        // fromDrawer=true. One built with false always starts the callout activity with the same
        // extra. Both branches keep the start-then-transition order.
        if (z) {
            Intent intentCreateActivityIntent = ExternalNavigator.createActivityIntent(externalNavigator, "com.obletro.payments.PaymentPlanActivity");
            intentCreateActivityIntent.putExtra("fromDrawer", true);
            externalNavigator.startIntent(intentCreateActivityIntent);
            externalNavigator.applyEnterTransition();
        } else {
            Intent intentCreateActivityIntent2 = ExternalNavigator.createActivityIntent(externalNavigator, "com.obletro.payments.callout.PaymentCallOutActivity");
            intentCreateActivityIntent2.putExtra("fromDrawer", true);
            externalNavigator.startIntent(intentCreateActivityIntent2);
            externalNavigator.applyEnterTransition();
        }
        return kotlin.Unit.INSTANCE;
    }
}
