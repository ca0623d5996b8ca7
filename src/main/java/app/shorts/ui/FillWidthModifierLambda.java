/*
 * Stateless modifier step that returns the incoming modifier filled to the whole width, fraction
 * 1.0, inside its own replace group. The single INSTANCE is shared by every user.
 */
package app.shorts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class FillWidthModifierLambda implements Function3 {
    public static final FillWidthModifierLambda INSTANCE;

    static {
        INSTANCE = new FillWidthModifierLambda();
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Modifier companion = (Modifier)o;
        final Composer clickable = (Composer)o2;
        ((Number) o3).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(companion, "it"); clickable.startReplaceGroup(-1340127165);
        final Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
        clickable.endReplaceGroup();
        return fillWidth;
    }
}
