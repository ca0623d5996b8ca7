package app.shorts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import reel.ChoiceColors;

import shapes.CornerShape;

/**
 * The field named clickable holds the CornerShape. The result is the incoming modifier with a
 * border in ChoiceColors.borderColor drawn in that shape.
 */
public final class ClickableModifierLambda implements Function3 {
    public final CornerShape clickable;

    public ClickableModifierLambda(final CornerShape border) {
        this.clickable = border;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Modifier companion = (Modifier)o;
        final Composer clickable = (Composer)o2;
        ((Number) o3).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(companion, "it"); clickable.startReplaceGroup(-94533388);
        // The border call sits between the a_2.t call and clickable.v(). Keep it between them.
        final Modifier border = androidx.compose.foundation.a_2.b(companion, ChoiceColors.borderColor, this.clickable);
        clickable.endReplaceGroup();
        return border;
    }
}
