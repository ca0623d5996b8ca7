/*
 * Defines the singleton root destination for route quizzes_root, whose icon is the Material
 * rounded List icon fetched in a static initializer.
 */
package app.navigation;



public final class QuizzesRoot extends RootDestination {

    public static final QuizzesRoot INSTANCE;

    static {
        // Builds the rounded list icon once and caches it.
        androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.rounded.ListKt.getList(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
        // The final field is assigned here rather than inline because the icon must be looked up
        // first, in the statement above.
        INSTANCE = new QuizzesRoot("quizzes_root", 2131755552, icon);
    }

    public QuizzesRoot(String routeName, int labelResId, androidx.compose.ui.graphics.vector.ImageVector icon) {
        super(routeName, labelResId, icon);
    }
}
