/*
 * Coroutine body that, when run, dispatches TopicsAction.start to the view model and completes
 * with Unit without suspending. create builds a fresh copy bound to the same view model and the
 * given continuation, and invoke runs that copy.
 */
package topics.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TopicsLoadLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  public final TopicsListViewModel viewModel;

  public TopicsLoadLambda(TopicsListViewModel topicsListViewModel, Continuation continuation) {
    // Arity 2 matches invoke's scope and continuation arguments.
    super(2, continuation);
    this.viewModel = topicsListViewModel;
  }

  public final Continuation create(Object value, Continuation continuation) {
    return new TopicsLoadLambda(this.viewModel, continuation);
  }

  public final Object invoke(Object scope, Object continuation) {
    return ((TopicsLoadLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failed resume result before any action is dispatched.
    kotlin.ResultKt.throwOnFailure(result);
    this.viewModel.dispatchAction(TopicsAction.start);
    return kotlin.Unit.INSTANCE;
  }
}
