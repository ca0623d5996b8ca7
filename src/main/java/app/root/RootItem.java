/*
 * Base for root items, holding a route string, a title resource int and an icon, all fixed at
 * construction.
 */
package app.root;


public abstract class RootItem {
    /**
     * Holds the icon value itself, not something that supplies it on demand.
     */
    public final androidx.compose.ui.graphics.vector.ImageVector iconProvider;

    public final String route;
    public final int titleRes;

    public RootItem(String str, int i, androidx.compose.ui.graphics.vector.ImageVector icon) {
        this.route = str;
        this.titleRes = i;
        this.iconProvider = icon;
    }
}
