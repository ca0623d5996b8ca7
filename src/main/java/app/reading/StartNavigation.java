/*
 * Two shared instances, back and forward, that are both ScreenActions and NavigationActions, told
 * apart only by identity.
 */
package app.reading;

import com.obletro.core.base.NavigationAction;

public final class StartNavigation extends ScreenAction implements NavigationAction {
   public static final StartNavigation back = new StartNavigation();
   public static final StartNavigation forward = new StartNavigation();
}
