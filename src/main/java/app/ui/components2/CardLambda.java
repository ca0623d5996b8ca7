/*
 * Replays CardComponents.ActionCard with the text, styles, label, hint, supporting text, line
 * limit, click callback and enabled flag captured at construction. Each invoke passes these values
 * with the given composer and a fixed change mask, so the card can be drawn again with the same
 * inputs.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class CardLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final TextStyle style;
    public final String label;
    public final TextStyle labelStyle;
    public final ImageVector colors;
    public final Brush shape;
    public final String hint;
    public final String supportingText;
    public final Integer maxLines;
    public final Function0 onClick;
    public final boolean enabled;
    public final int flags;

    /**
     * The changed argument is accepted but not stored. Only flags is kept, and it later goes to
     * ActionCard as the composition argument.
     */
    public CardLambda(Modifier modifier, String text, TextStyle style, String label, TextStyle labelStyle, ImageVector colors, Brush shape, String hint, String supportingText, Integer maxLines, Function0 onClick, boolean enabled, int changed, int flags) {
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.label = label;
        this.labelStyle = labelStyle;
        this.colors = colors;
        this.shape = shape;
        this.hint = hint;
        this.supportingText = supportingText;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // The change mask comes from the constant 7 rather than a stored value. 7 | 1 is still 7,
        // because the low bit is already set, so every call passes the same normalised mask.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(7 | 1);
        boolean enabled = this.enabled;
        int composition = this.flags;
        // The trailing 0 fills ActionCard's last integer parameter.
        CardComponents.ActionCard(this.modifier, this.text, this.style, this.label, this.labelStyle, this.colors, this.shape, this.hint, this.supportingText, this.maxLines, this.onClick, enabled, composer2, changed2, composition, 0);
        return Unit.INSTANCE;
    }
}
