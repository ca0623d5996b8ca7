/*
 * Fixed set of effect values, each created once when the class loads. Since they have no fields,
 * they differ only by reference.
 */
package topics.ui;

public final class TopicsEffect extends BaseEffect {
  public static final TopicsEffect cancel;
  public static final TopicsEffect confirm;
  public static final TopicsEffect dismissEffect;
  public static final TopicsEffect navigate;
  public static final TopicsEffect open;
  public static final TopicsEffect showMessage;

  static {
    TopicsEffect topicsEffect = new TopicsEffect();
    open = topicsEffect;
    cancel = new TopicsEffect();
    confirm = new TopicsEffect();
    dismissEffect = new TopicsEffect();
    navigate = new TopicsEffect();
    showMessage = new TopicsEffect();
  }
}
