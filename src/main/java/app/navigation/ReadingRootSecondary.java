package app.navigation;

import colors.PositiveColorScheme;
import q0.e_2;

public final class ReadingRootSecondary extends RootDestination {

    /**
     * Has the same route and icon call as ReadingRootPrimary, but label resource id 2131755776.
     */
    public static final ReadingRootSecondary INSTANCE = new ReadingRootSecondary("reading_root", 2131755776, PositiveColorScheme.readingIcon());

    public ReadingRootSecondary(String routeName, int labelResId, e_2 icon) {
        super(routeName, labelResId, icon);
    }
}
