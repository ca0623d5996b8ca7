/*
 * Home action type with REFRESH and RETRY instances, compared by reference.
 */
package app.nav.home;

public final class RefreshAction extends BaseAction {
    public static final RefreshAction REFRESH = new RefreshAction();
    public static final RefreshAction RETRY = new RefreshAction();
}
