/*
 * Root item with route listening_root, its title resource and a headphones icon, exposed as one
 * static instance created when the class loads.
 */
package app.root;

import app.ui.helpers.UiHelpers;

public final class ListeningRoot extends RootItem {
    public static final ListeningRoot LISTENING_ROOT = new ListeningRoot("listening_root", 2131755610, UiHelpers.getHeadphonesIcon());

    public ListeningRoot(String str, int i, androidx.compose.ui.graphics.vector.ImageVector icon) {
        super(str, i, icon);
    }
}
