/*
 * Three singleton screen actions that also count as NavigationAction, distinguished only by
 * reference.
 */
package app.evnonix.ui;

import com.obletro.core.base.NavigationAction;

public final class NavigationActionSelect extends ScreenAction implements NavigationAction {
    public static final NavigationActionSelect first = new NavigationActionSelect();
    public static final NavigationActionSelect second = new NavigationActionSelect();
    public static final NavigationActionSelect third = new NavigationActionSelect();
}
