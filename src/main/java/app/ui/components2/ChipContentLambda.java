/*
 * Replays AssessmentCardKt.AssessmentCard with the seed, selected index, line limit, titles,
 * level, colors, hint, enabled and read-only flags and click callback captured at construction.
 * Each invoke derives two change masks from the stored width and height and passes padding last.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ChipContentLambda implements Function2 {
    /**
     * Typed as Modifier.Companion, so only the default empty modifier can be stored and passed on.
     */
    public final Modifier.Companion modifier;
    public final long seed;
    public final Integer selectedIndex;
    public final int maxLines;
    public final String title;
    public final String subtitle;
    public final int level;
    public final ImageVector colors;
    public final String hint;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function0 onClick;
    public final int width;
    public final int height;
    public final int padding;

    public ChipContentLambda(Modifier.Companion modifier, long seed, Integer selectedIndex, int maxLines, String title, String subtitle, int level, ImageVector colors, String hint, boolean enabled, boolean readOnly, Function0 onClick, int width, int height, int padding) {
        this.modifier = modifier;
        this.seed = seed;
        this.selectedIndex = selectedIndex;
        this.maxLines = maxLines;
        this.title = title;
        this.subtitle = subtitle;
        this.level = level;
        this.colors = colors;
        this.hint = hint;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // width, with its low bit set, and height are each normalised by updateChangedFlags into
        // the two change masks. For example, width 2 becomes 3 before normalising.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.height);
        // padding goes unchanged into the last integer position, after the composer and both
        // masks.
        AssessmentCardKt.AssessmentCard(this.modifier, this.seed, this.selectedIndex, this.maxLines, this.title, this.subtitle, this.level, this.colors, this.hint, this.enabled, this.readOnly, this.onClick, composer2, changed2, changed1, this.padding);
        return Unit.INSTANCE;
    }
}
