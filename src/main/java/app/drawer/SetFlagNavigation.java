/*
 * Suspend lambda that calls openArcade(true) on the captured ExternalNavigator when it runs.
 * invoke first creates a fresh instance bound to the same navigator through create, then runs the
 * body once without suspending.
 */
package app.drawer;

import app.navigation2.ExternalNavigator;
import app.sheet.SheetSupport;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SetFlagNavigation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final ExternalNavigator $this_SetFlagNavigation;

    public SetFlagNavigation(ExternalNavigator externalNavigator, Continuation continuation) {
        super(1, continuation);
        this.$this_SetFlagNavigation = externalNavigator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SetFlagNavigation(this.$this_SetFlagNavigation, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SetFlagNavigation) create((Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked through SheetSupport.throwOnFailure before openArcade; if
        // that throws, the arcade is not opened.
        SheetSupport.throwOnFailure(obj);
        // The argument is fixed at true; no path in this lambda passes false.
        this.$this_SetFlagNavigation.openArcade(true);
        return kotlin.Unit.INSTANCE;
    }
}
