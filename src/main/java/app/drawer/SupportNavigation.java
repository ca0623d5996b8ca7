package app.drawer;

import android.content.Intent;

import app.navigation2.ExternalNavigator;
import app.sheet.SheetSupport;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import p7.z_2;
import app.coroutines2.a_2;
import coroutines.internal.g_2;

/**
 * Drawer handler for the support screen. Like the AI payment handler it sets no "fromDrawer"
 * extra, so the support screen cannot learn its origin from this intent.
 */
public final class SupportNavigation extends g_2 implements Function1 {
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
        return ((SupportNavigation) create((Continuation) obj)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        SheetSupport.throwOnFailure(obj);
        ExternalNavigator externalNavigator = this.$this_SupportNavigation;
        Intent intentCreateActivityIntent = ExternalNavigator.createActivityIntent(externalNavigator, "com.obletro.profile.support.SupportActivity");
        externalNavigator.startIntent(intentCreateActivityIntent);
        externalNavigator.applyEnterTransition();
        return z_2.a;
    }
}
