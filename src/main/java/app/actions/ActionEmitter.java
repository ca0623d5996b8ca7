/*
 * Coroutine body that, once started with a scope, passes SimpleAction.INSTANCE to the bound
 * ExerciseListViewModel through dispatchAction and then finishes. create copies the captured view
 * model into a new instance tied to the given continuation. invoke always goes through create
 * before running the body, so each start works on a fresh instance.
 */
package app.actions;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


public final class ActionEmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ExerciseListViewModel $receiver;

    public ActionEmitter(ExerciseListViewModel exerciseListViewModel, Continuation continuation) {
        super(2, continuation);
        this.$receiver = exerciseListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionEmitter(this.$receiver, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation; any other
        // type fails on the cast.
        return ((ActionEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so no action is dispatched in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        SimpleAction simpleAction = SimpleAction.INSTANCE;
        this.$receiver.dispatchAction(simpleAction);
        return kotlin.Unit.INSTANCE;
    }
}
