/*
 * Home and settings actions, typed both as UiAction and as NavigationAction, and distinguished
 * only by reference identity.
 */
package app.course;

import com.obletro.core.base.NavigationAction;

public final class NavigateAction extends UiAction implements NavigationAction {
   public static final NavigateAction home = new NavigateAction();
   public static final NavigateAction settings = new NavigateAction();
}
