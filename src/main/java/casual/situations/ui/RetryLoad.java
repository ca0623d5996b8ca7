/*
 * Stateless action, also a NavigationAction, shared through INSTANCE.
 */
package casual.situations.ui;

import com.obletro.core.base.NavigationAction;

public final class RetryLoad extends UiAction implements NavigationAction {

    public static final RetryLoad INSTANCE = new RetryLoad();

}
