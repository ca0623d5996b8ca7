/*
 * Click handler for one topic. invoke sends TopicsAction.retry to onClick when the wrapper reports
 * the topic blocked; otherwise it sends a TopicTapped built from the topic's id, name and color,
 * then returns Unit. The two constructors differ only in argument order, which sets mode, and both
 * modes behave the same.
 */
package topics.ui;

import com.obletro.core_domain.topics.Topic;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TopicClickLambda implements Function0 {
  public final Topic topic;
  public final TopicWrapper viewModel;
  /**
   * 0 from the first constructor and 1 from the second; any value other than 0 takes the default
   * branch.
   */
  public final int mode;
  public final Function1 onClick;

  public TopicClickLambda(Function1 function1, TopicWrapper topicWrapper, Topic topic) {
    this.mode = 0;
    this.onClick = function1;
    this.viewModel = topicWrapper;
    this.topic = topic;
  }

  public TopicClickLambda(TopicWrapper topicWrapper, Function1 function1, Topic topic) {
    this.mode = 1;
    this.viewModel = topicWrapper;
    this.onClick = function1;
    this.topic = topic;
  }

  public final Object invoke() {
    BaseAction baseAction;
    switch (this.mode) {
      case 0:
        TopicWrapper topicWrapper = this.viewModel;
        // Blocked state is read on each click, so every click reflects the wrapper's state at that
        // moment.
        boolean isBlocked = topicWrapper.isBlocked();
        Topic topic = this.topic;
        if (isBlocked) {
          baseAction = TopicsAction.retry;
        } else {
          // Never true here; left from an exhaustive when.
          if (isBlocked) {
            throw new kotlin.NoWhenBranchMatchedException();
          }
          baseAction = new TopicTapped(topic.getId(), topic.getName(), topic.getColor());
        }
        this.onClick.invoke(baseAction);
        return kotlin.Unit.INSTANCE;
      default:
        TopicWrapper topicWrapper2 = this.viewModel;
        boolean isBlocked2 = topicWrapper2.isBlocked();
        Function1 function1 = this.onClick;
        Topic topic2 = this.topic;
        if (isBlocked2) {
          function1.invoke(TopicsAction.retry);
        } else {
          function1.invoke(new TopicTapped(topic2.getId(), topic2.getName(), topic2.getColor()));
        }
        return kotlin.Unit.INSTANCE;
    }
  }
}
