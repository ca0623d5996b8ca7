package app.shorts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import reel.ChoiceColors;

import androidx.compose.foundation.shape.CornerBasedShape;

import app.coroutines.ModifierHelpers;

/**
 * The field named clickable holds the CornerBasedShape. The result is the incoming modifier with a
 * border in ChoiceColors.borderColor drawn in that shape.
 */
public final class ClickableModifierLambda implements Function3 {
    public final CornerBasedShape clickable;

    public ClickableModifierLambda(final CornerBasedShape border) {
        this.clickable = border;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Modifier companion = (Modifier)o;
        final Composer clickable = (Composer)o2;
        ((Number) o3).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(companion, "it"); clickable.startReplaceGroup(-94533388);
        final Modifier border = ModifierHelpers.border(companion, ChoiceColors.borderColor, this.clickable);
        clickable.endReplaceGroup();
        return border;
    }
}
