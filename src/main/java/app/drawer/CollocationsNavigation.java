/*
 * Suspend lambda that asks the captured ExternalNavigator to open its English cards screen with
 * the key "collocations", instead of building an intent itself. invoke first creates a fresh
 * instance bound to the same navigator and then runs the body once. The body returns Unit without
 * suspending.
 */
package app.drawer;

import app.navigation2.ExternalNavigator;
import app.sheet.SheetSupport;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CollocationsNavigation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final ExternalNavigator $this_CollocationsNavigation;

    public CollocationsNavigation(ExternalNavigator externalNavigator, Continuation continuation) {
        super(1, continuation);
        this.$this_CollocationsNavigation = externalNavigator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new CollocationsNavigation(this.$this_CollocationsNavigation, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((CollocationsNavigation) create((Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the incoming result through SheetSupport.throwOnFailure; if that throws,
        // openEnglishCards is not reached.
        SheetSupport.throwOnFailure(obj);
        // The key string is the only thing that tells the navigator which card set to open.
        this.$this_CollocationsNavigation.openEnglishCards("collocations");
        return kotlin.Unit.INSTANCE;
    }
}
