package app.root;

import app.ui.support.AppUiSupport;
import q0.e_2;

public final class QuizzesRoot extends RootItem {
    /**
     * Shared root created at class load, with route "quizzes_root" and a fixed title resource.
     */
    public static final QuizzesRoot QUIZZES_ROOT = new QuizzesRoot("quizzes_root", 2131755755, AppUiSupport.getReceiptLongIcon());

    public QuizzesRoot(String str, int i, e_2 icon) {
        super(str, i, icon);
    }
}
