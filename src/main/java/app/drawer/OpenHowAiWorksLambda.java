package app.drawer;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.navigation2.ExternalNavigator;
import app.sheet.SheetSupport;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Drawer action that opens the how-the-AI-works screen, with no fromDrawer extra.
 */
public final class OpenHowAiWorksLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ExternalNavigator navigator;

    public OpenHowAiWorksLambda(ExternalNavigator navigator, Continuation continuation) {
        super(1, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new OpenHowAiWorksLambda(this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call runs a new copy bound to the given continuation.
        return ((OpenHowAiWorksLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SheetSupport.throwOnFailure(obj);
        ExternalNavigator externalNavigator = this.navigator;
        // A null navigator fails here with NullPointerException, before any intent exists.
        externalNavigator.getClass();
        externalNavigator.startIntent(ExternalNavigator.createActivityIntent(externalNavigator, "com.obletro.core.screens.HowAIAppWorksActivity"));
        // Stays after startIntent so it follows the launch it belongs to.
        externalNavigator.applyEnterTransition();
        return Unit.INSTANCE;
    }
}
