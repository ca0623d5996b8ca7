/*
 * Recomposition callback that calls TipsScreen.StrategyPanel again with the captured color, text,
 * enabled flag, style and both flag values. It uses the composer given to invoke and ignores
 * changedArg.
 */
package app.tips;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TextLambda implements Function2 {

    public final long color;

    public final String text;

    public final boolean enabled;

    public final TipsAndTricksBottomSheetData style;

    public TextLambda(long color, String str, boolean enabled, TipsAndTricksBottomSheetData style, int changed, int flags) {
        this.color = color;
        this.text = str;
        this.enabled = enabled;
        this.style = style;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // flags is passed as captured, while changed gets bit 0 set first, e.g. 0 becomes 1,
        // before updateChangedFlags.
        TipsScreen.StrategyPanel(this.color, this.text, this.enabled, this.style, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }

    public final int changed;
    public final int flags;
}
