/*
 * Root item with route reading_root and its title resource, with the icon taken from
 * AppIcons.INSTANCE.readingIcon() when the class loads.
 */
package app.root;

import appicons.AppIcons;

public final class ReadingRoot extends RootItem {
    public static final ReadingRoot READING_ROOT = new ReadingRoot("reading_root", 2131755775, AppIcons.INSTANCE.readingIcon());

    public ReadingRoot(String str, int i, androidx.compose.ui.graphics.vector.ImageVector icon) {
        super(str, i, icon);
    }
}
