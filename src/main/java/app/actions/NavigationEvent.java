/*
 * Navigation actions represented as six preset instances of one class that has no fields.
 */
package app.actions;

import com.obletro.core.base.NavigationAction;

public final class NavigationEvent extends BaseAction implements NavigationAction {
    // Distinct singleton events of the same type; they are told apart by identity.
    public static final NavigationEvent INSTANCE = new NavigationEvent();
    public static final NavigationEvent SECOND_INSTANCE = new NavigationEvent();
    public static final NavigationEvent THIRD_INSTANCE = new NavigationEvent();
    public static final NavigationEvent ProPurchased = new NavigationEvent();
    public static final NavigationEvent ReturnedFromLogin = new NavigationEvent();
    public static final NavigationEvent ScreenShown = new NavigationEvent();

    /**
     * The constructor stays public and equals is not overridden, so any instance created elsewhere
     * matches none of the six singletons.
     */
    public NavigationEvent() {
    }
}
