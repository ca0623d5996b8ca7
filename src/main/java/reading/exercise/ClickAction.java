package reading.exercise;

/**
 * Six instances of one class with no fields. They differ only by identity, so match them with ==
 * against these constants.
 */
public final class ClickAction extends ExerciseAction {
    public static final ClickAction Next = new ClickAction();
    public static final ClickAction Previous = new ClickAction();
    public static final ClickAction Submit = new ClickAction();
    public static final ClickAction Retry = new ClickAction();
    public static final ClickAction Hint = new ClickAction();
    public static final ClickAction Skip = new ClickAction();
}
