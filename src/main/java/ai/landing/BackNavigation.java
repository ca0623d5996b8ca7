/*
 * Stateless singleton that serves both as a navigation action and as a general action.
 */
package ai.landing;

import com.obletro.core.base.Action;
import com.obletro.core.base.NavigationAction;

public final class BackNavigation implements NavigationAction, Action {
    public static final BackNavigation INSTANCE = new BackNavigation();

}
