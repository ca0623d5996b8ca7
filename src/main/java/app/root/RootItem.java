package app.root;

import q0.e_2;

public abstract class RootItem {
    public final e_2 iconProvider;

    public final String route;
    public final int titleRes;

    /**
     * Stores route, title resource id and icon exactly as given, with no null or range checks.
     */
    public RootItem(String str, int i, e_2 icon) {
        this.route = str;
        this.titleRes = i;
        this.iconProvider = icon;
    }
}
