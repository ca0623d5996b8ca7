/*
 * Home navigation action with two instances, HOME and SETTINGS, told apart only by reference.
 */
package app.nav.home;

import com.obletro.core.base.NavigationAction;

public final class HomeNavigation extends BaseAction implements NavigationAction {
    public static final HomeNavigation HOME = new HomeNavigation();
    public static final HomeNavigation SETTINGS = new HomeNavigation();
}
