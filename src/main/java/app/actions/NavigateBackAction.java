/*
 * Singleton back-navigation action that is both a BaseAction and a NavigationAction.
 */
package app.actions;

import com.obletro.core.base.NavigationAction;

public final class NavigateBackAction extends BaseAction implements NavigationAction {
    public static final NavigateBackAction INSTANCE = new NavigateBackAction();

    public NavigateBackAction() {
    }
}
