/*
 * Single home-package close action, CLOSE; ActionInvoker sends it for kind 1.
 */
package app.nav.home;

public final class CloseNavigation extends BaseAction {
    public static final CloseNavigation CLOSE = new CloseNavigation();
}
