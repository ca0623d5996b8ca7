/*
 * Suspension state for the view model's updateTopicQuantities. invokeSuspend stores the resume
 * result, sets the sign bit of label and re-enters updateTopicQuantities with false and this
 * object as its continuation.
 */
package topics.ui;

public final class ViewModelTContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public TopicsListViewModel spilledViewModel;
  public boolean spilledFlag;
  public Object result;
  public int label;
  public final TopicsListViewModel viewModel;

  public ViewModelTContinuation(TopicsListViewModel viewModel, kotlin.coroutines.Continuation interceptedContinuation) {
    super(interceptedContinuation);
    this.viewModel = viewModel;
  }

  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.viewModel.updateTopicQuantities(false, this);
  }
}
