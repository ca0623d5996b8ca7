/*
 * Single stateless dismiss action, compared by identity as a UiAction.
 */
package app.course;

public final class DismissAction extends UiAction {
   public static final DismissAction close = new DismissAction();
}
