package app.drawer;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.navigation2.ExternalNavigator;
import app.sheet.SheetSupport;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Drawer action that opens the card screen under the key "idioms". The same call with other keys
 * serves phrasal verbs and vocabulary.
 */
public final class OpenIdiomsLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ExternalNavigator navigator;

    public OpenIdiomsLambda(ExternalNavigator navigator, Continuation continuation) {
        super(1, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new OpenIdiomsLambda(this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs a fresh copy bound to the passed continuation.
        return ((OpenIdiomsLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SheetSupport.throwOnFailure(obj);
        // The key is passed as a literal, so a misspelling is not caught here.
        this.navigator.openEnglishCards("idioms");
        return Unit.INSTANCE;
    }
}
