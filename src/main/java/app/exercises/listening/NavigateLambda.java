/*
 * Coroutine body that sends DialogAction.dismiss to the bound ExercisesListViewModel and finishes
 * without suspending. create copies the lambda with a new completion, and invoke runs that copy's
 * invokeSuspend. invoke returns Unit whatever the body yields.
 */
package app.exercises.listening;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NavigateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExercisesListViewModel viewModel;

    public NavigateLambda(ExercisesListViewModel exercisesListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = exercisesListViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the view model and the new completion carry over.
        return new NavigateLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        NavigateLambda navigateLambda = (NavigateLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped; here it is always Unit, because nothing in it
        // suspends.
        navigateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        this.viewModel.dispatchAction(DialogAction.dismiss);
        return Unit.INSTANCE;
    }
}
