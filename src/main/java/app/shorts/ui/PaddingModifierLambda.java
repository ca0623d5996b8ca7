package app.shorts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Gives the incoming modifier the stored height in dp and returns the result. Key
 * -1541099067 sets it apart from the other modifier lambdas.
 */
public final class PaddingModifierLambda implements Function3 {
    public final float padding;

    public PaddingModifierLambda(final float padding) {
        this.padding = padding;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Modifier companion = (Modifier)o;
        final Composer clickable = (Composer)o2;
        ((Number) o3).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(companion, "it"); clickable.startReplaceGroup(-1541099067);
        final Modifier padding = app.coroutines.ModifierHelpers.height(companion, this.padding);
        clickable.endReplaceGroup();
        return padding;
    }
}
