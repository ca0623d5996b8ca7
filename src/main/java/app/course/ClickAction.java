/*
 * Four shared click-action instances; the class holds no state, so each one differs only by
 * reference identity.
 */
package app.course;

public final class ClickAction extends UiAction {
   public static final ClickAction start = new ClickAction();
   public static final ClickAction retry = new ClickAction();
   public static final ClickAction next = new ClickAction();
   public static final ClickAction submit = new ClickAction();
}
