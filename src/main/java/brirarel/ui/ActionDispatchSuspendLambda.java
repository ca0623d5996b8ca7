/*
 * Coroutine body that sends StartAction to an ExamSimulationViewModel once and finishes without
 * suspending. Each launch goes through invoke, which calls create to make a fresh instance holding
 * the same view model and then runs that instance's invokeSuspend with Unit.
 */
package brirarel.ui;

import app.sheet.SheetSupport;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActionDispatchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExamSimulationViewModel viewModel;

    public ActionDispatchSuspendLambda(ExamSimulationViewModel examSimulationViewModel, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape that invoke receives.
        super(2, continuation);
        this.viewModel = examSimulationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionDispatchSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActionDispatchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value is checked before the action is sent, so nothing is dispatched if it
        // carries a failure.
        SheetSupport.throwOnFailure(obj);
        this.viewModel.dispatchAction(StartAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
