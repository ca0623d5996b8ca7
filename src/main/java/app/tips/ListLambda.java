/*
 * Recomposition callback that calls TipsScreen.NumberedList again with the captured pinkTips list
 * and expanded flag. It ignores the changedArg it is handed.
 */
package app.tips;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ListLambda implements Function2 {
    public ListLambda(int changed, List pinkTips, boolean expanded) {
        this.pinkTips = pinkTips;
        this.expanded = expanded;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The same list reference is passed on every call, so later changes to that list show on
        // the next redraw. changed gets bit 0 set first, e.g. 2 becomes 3.
        TipsScreen.NumberedList(this.pinkTips, this.expanded, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    public final List pinkTips;
    public final boolean expanded;
    public final int changed;
}
