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
 * Drawer action that opens the dictionary screen and marks the launch as coming from the drawer.
 */
public final class OpenDictionaryLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ExternalNavigator navigator;

    public OpenDictionaryLambda(ExternalNavigator navigator, Continuation continuation) {
        super(1, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new OpenDictionaryLambda(this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs a fresh copy bound to the passed continuation. The dispatcher's instance only
        // carries the navigator.
        return ((OpenDictionaryLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SheetSupport.throwOnFailure(obj);
        ExternalNavigator externalNavigator = this.navigator;
        // A null navigator fails here with NullPointerException, before the intent exists.
        externalNavigator.getClass();
        Intent createActivityIntent = ExternalNavigator.createActivityIntent(externalNavigator, "com.obletro.dictionary.DictionaryActivity");
        // Set the same way as in the stats and sign-in actions. Help center and account omit it.
        createActivityIntent.putExtra("fromDrawer", true);
        externalNavigator.startIntent(createActivityIntent);
        // Kept after startIntent so it follows the launch.
        externalNavigator.applyEnterTransition();
        return Unit.INSTANCE;
    }
}
