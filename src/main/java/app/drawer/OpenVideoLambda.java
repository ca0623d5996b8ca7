package app.drawer;

import android.content.Intent;
import android.net.Uri;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.navigation2.ExternalNavigator;
import app.sheet.SheetSupport;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Drawer action that opens a fixed video address through an implicit ACTION_VIEW intent.
 */
public final class OpenVideoLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ExternalNavigator navigator;

    public OpenVideoLambda(ExternalNavigator navigator, Continuation continuation) {
        super(1, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new OpenVideoLambda(this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((OpenVideoLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SheetSupport.throwOnFailure(obj);
        ExternalNavigator externalNavigator = this.navigator;
        // Throws NullPointerException on a null navigator before the intent is built.
        externalNavigator.getClass();
        // Calls context.startActivity directly, skipping startIntent and applyEnterTransition.
        // Whichever installed app handles the URI opens it.
        externalNavigator.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/embed/paTI-hobW9M")));
        return Unit.INSTANCE;
    }
}
