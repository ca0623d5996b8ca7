package app.navigation;

import q0.e_2;

/**
 * Base for root destinations, holding a route name, a label resource id and an icon, all final.
 */
public abstract class RootDestination {
    public final e_2 icon;
    public final int labelResId;
    public final String routeName;

    public RootDestination(String routeName, int labelResId, e_2 icon) {
        this.routeName = routeName;
        this.labelResId = labelResId;
        this.icon = icon;
    }
}
