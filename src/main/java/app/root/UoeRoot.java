/*
 * Root item with route uoe_root, its title resource and a school icon, exposed as one static
 * instance.
 */
package app.root;

import app.ui.helpers.UiHelpers;

public final class UoeRoot extends RootItem {
    public static final UoeRoot UOE_ROOT = new UoeRoot("uoe_root", 2131755906, UiHelpers.getSchoolIcon());

    public UoeRoot(String str, int i, androidx.compose.ui.graphics.vector.ImageVector icon) {
        super(str, i, icon);
    }
}
