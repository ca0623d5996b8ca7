/*
 * Defines a singleton root destination for route reading_root, taking its icon from
 * PositiveColorScheme; ReadingRootSecondary shares the route and icon but not the label.
 */
package app.navigation;

import colors.PositiveColorScheme;

public final class ReadingRootPrimary extends RootDestination {

    public static final ReadingRootPrimary INSTANCE = new ReadingRootPrimary("reading_root", 2131755775, PositiveColorScheme.readingIcon());

    public ReadingRootPrimary(String routeName, int labelResId, androidx.compose.ui.graphics.vector.ImageVector icon) {
        super(routeName, labelResId, icon);
    }
}
