/*
 * Fixed set of action values, each built once in the static initializer. They carry no data, so
 * only reference identity tells them apart.
 */
package topics.ui;

public final class TopicsAction extends BaseAction {
  public static final TopicsAction back;
  public static final TopicsAction clear;
  public static final TopicsAction close;
  public static final TopicsAction refresh;
  public static final TopicsAction reset;
  public static final TopicsAction retry;
  public static final TopicsAction save;
  public static final TopicsAction select;
  public static final TopicsAction start;

  static {
    // Every field gets its own instance, so no two names share a reference.
    TopicsAction topicsAction = new TopicsAction();
    start = topicsAction;
    retry = new TopicsAction();
    back = new TopicsAction();
    refresh = new TopicsAction();
    save = new TopicsAction();
    close = new TopicsAction();
    select = new TopicsAction();
    clear = new TopicsAction();
    reset = new TopicsAction();
  }
}
