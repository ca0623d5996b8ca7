/*
 * Four stateless singleton UI actions, one per destination, that also implement NavigationAction.
 * With no equals override, each matches only itself by reference, so callers must use these exact
 * instances.
 */
package app.exercises.listening;

import com.obletro.core.base.NavigationAction;

public final class NavigationTargetAction extends UiAction implements NavigationAction {

    public static final NavigationTargetAction openHome = new NavigationTargetAction();

    public static final NavigationTargetAction openSettings = new NavigationTargetAction();

    public static final NavigationTargetAction openProfile = new NavigationTargetAction();

    public static final NavigationTargetAction openUpgradeAccount = new NavigationTargetAction();

}
