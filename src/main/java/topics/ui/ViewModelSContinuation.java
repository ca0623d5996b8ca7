/*
 * Suspension state for the view model's loadUserState. invokeSuspend stores the resume result,
 * sets the sign bit of label and re-enters loadUserState with false and this object as its
 * continuation.
 */
package topics.ui;

import kotlin.coroutines.Continuation;

public final class ViewModelSContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public TopicsListViewModel spilledViewModel;
  public boolean spilledFlag;
  public Object result;
  public int label;
  public final TopicsListViewModel viewModel;

  public ViewModelSContinuation(TopicsListViewModel topicsListViewModel, Continuation continuation) {
    super(continuation);
    this.viewModel = topicsListViewModel;
  }

  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.viewModel.loadUserState(false, this);
  }
}
