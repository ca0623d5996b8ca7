/*
 * Defines a second singleton for route reading_root with the PositiveColorScheme reading icon,
 * differing from ReadingRootPrimary only in its label resource id.
 */
package app.navigation;

import colors.PositiveColorScheme;

public final class ReadingRootSecondary extends RootDestination {

    public static final ReadingRootSecondary INSTANCE = new ReadingRootSecondary("reading_root", 2131755776, PositiveColorScheme.readingIcon());

    public ReadingRootSecondary(String routeName, int labelResId, androidx.compose.ui.graphics.vector.ImageVector icon) {
        super(routeName, labelResId, icon);
    }
}
