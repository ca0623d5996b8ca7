/*
 * Stateless singleton that is both a UI action (Action and Effect) and a NavigationAction.
 */
package app.exercises.listening;

import com.obletro.core.base.NavigationAction;

public final class NavigateBackAction extends UiAction implements NavigationAction {

    public static final NavigateBackAction instance = new NavigateBackAction();

}
