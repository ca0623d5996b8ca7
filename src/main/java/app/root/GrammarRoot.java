/*
 * Root item with route grammar_root, its title resource and a library-books icon, exposed as one
 * static instance created when the class loads.
 */
package app.root;

import app.ui.helpers.UiHelpers;

public final class GrammarRoot extends RootItem {
    public static final GrammarRoot GRAMMAR_ROOT = new GrammarRoot("grammar_root", 2131755544, UiHelpers.getLibraryBooksIcon());

    public GrammarRoot(String str, int i, androidx.compose.ui.graphics.vector.ImageVector icon) {
        super(str, i, icon);
    }
}
