/*
 * Defines a second singleton for route listening_root with the headphones icon, differing from
 * ListeningRootPrimary only in its label resource id.
 */
package app.navigation;

import app.ui.helpers.UiHelpers;

public final class ListeningRootSecondary extends RootDestination {

    public static final ListeningRootSecondary INSTANCE = new ListeningRootSecondary("listening_root", 2131755614, UiHelpers.getHeadphonesIcon());

    public ListeningRootSecondary(String routeName, int labelResId, androidx.compose.ui.graphics.vector.ImageVector icon) {
        super(routeName, labelResId, icon);
    }
}
