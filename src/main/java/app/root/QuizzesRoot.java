/*
 * Root item with route quizzes_root, its title resource and a receipt icon, exposed as one static
 * instance created when the class loads.
 */
package app.root;

import app.ui.helpers.UiHelpers;

public final class QuizzesRoot extends RootItem {
    public static final QuizzesRoot QUIZZES_ROOT = new QuizzesRoot("quizzes_root", 2131755755, UiHelpers.getReceiptLongIcon());

    public QuizzesRoot(String str, int i, androidx.compose.ui.graphics.vector.ImageVector icon) {
        super(str, i, icon);
    }
}
