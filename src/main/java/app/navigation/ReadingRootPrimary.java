package app.navigation;

import colors.PositiveColorScheme;
import q0.e_2;

public final class ReadingRootPrimary extends RootDestination {

    /**
     * Shares route reading_root and the readingIcon call with ReadingRootSecondary. Only the label
     * id differs.
     */
    public static final ReadingRootPrimary INSTANCE = new ReadingRootPrimary("reading_root", 2131755775, PositiveColorScheme.readingIcon());

    public ReadingRootPrimary(String routeName, int labelResId, e_2 icon) {
        super(routeName, labelResId, icon);
    }
}
