package topics.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TopicsLoadLambda extends v7.g_2 implements Function2 {
  public final TopicsListViewModel viewModel;

  public TopicsLoadLambda(TopicsListViewModel topicsListViewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = topicsListViewModel;
  }

  public final Continuation create(Object value, Continuation continuation) {
    return new TopicsLoadLambda(this.viewModel, continuation);
  }

  public final Object invoke(Object scope, Object continuation) {
    return ((TopicsLoadLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(p7.z_2.a);
  }

  public final Object invokeSuspend(Object result) {
    u7.a_2 suspended = u7.a_2.COROUTINE_SUSPENDED;
    e5.l_2.i(result);
    this.viewModel.dispatchAction(TopicsAction.start);
    return p7.z_2.a;
  }
}
