/*
 * Defines a singleton root destination for route listening_root with the headphones icon;
 * ListeningRootSecondary uses the same route and icon with a different label resource.
 */
package app.navigation;

import app.ui.helpers.UiHelpers;

public final class ListeningRootPrimary extends RootDestination {

    public static final ListeningRootPrimary INSTANCE = new ListeningRootPrimary("listening_root", 2131755610, UiHelpers.getHeadphonesIcon());

    public ListeningRootPrimary(String routeName, int labelResId, androidx.compose.ui.graphics.vector.ImageVector icon) {
        super(routeName, labelResId, icon);
    }
}
