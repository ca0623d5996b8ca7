package app.drawer;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.navigation2.ExternalNavigator;
import app.sheet.SheetSupport;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Drawer action that opens the card screen under the key "vocabulary", sharing the call used for
 * idioms and phrasal verbs.
 */
public final class OpenVocabularyLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ExternalNavigator navigator;

    public OpenVocabularyLambda(ExternalNavigator navigator, Continuation continuation) {
        super(1, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new OpenVocabularyLambda(this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call runs a new copy bound to the given continuation.
        return ((OpenVocabularyLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SheetSupport.throwOnFailure(obj);
        // The key is a literal, so a misspelling is not caught here.
        this.navigator.openEnglishCards("vocabulary");
        return Unit.INSTANCE;
    }
}
