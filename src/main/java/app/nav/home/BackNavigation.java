/*
 * Single back-navigation action for the home package, held in BACK.
 */
package app.nav.home;

public final class BackNavigation extends BaseAction {
    public static final BackNavigation BACK = new BackNavigation();
}
