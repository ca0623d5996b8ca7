/*
 * Base class holding the route name, label string resource id and icon, which each root
 * destination singleton passes to this constructor unchanged.
 */
package app.navigation;


public abstract class RootDestination {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final int labelResId;
    public final String routeName;

    public RootDestination(String routeName, int labelResId, androidx.compose.ui.graphics.vector.ImageVector icon) {
        this.routeName = routeName;
        this.labelResId = labelResId;
        this.icon = icon;
    }
}
