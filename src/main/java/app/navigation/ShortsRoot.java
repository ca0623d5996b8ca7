/*
 * Defines the singleton root destination for route shorts_root, with its icon taken from the
 * shared AppIcons instance.
 */
package app.navigation;

import appicons.AppIcons;

public final class ShortsRoot extends RootDestination {

    public static final ShortsRoot INSTANCE = new ShortsRoot("shorts_root", 2131755790, AppIcons.INSTANCE.shortsIcon());

    public ShortsRoot(String routeName, int labelResId, androidx.compose.ui.graphics.vector.ImageVector icon) {
        super(routeName, labelResId, icon);
    }
}
