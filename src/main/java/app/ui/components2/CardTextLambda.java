/*
 * Replays CardComponents.ColoredActionCard with the texts, styles, colors, icon content, click
 * callback and read-only and selected flags captured at construction. Each invoke turns the stored
 * flags and width into two change masks and passes height as the last argument, together with the
 * composer it receives.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import composables.ComposableContent;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class CardTextLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final TextStyle style;
    public final String subtitle;
    public final TextStyle subtitleStyle;
    public final ImageVector colors;
    /**
     * Stored as ComposableContent, but invoke casts it to Function4, so the object given here must
     * also implement Function4.
     */
    public final ComposableContent icon;
    public final String hint;
    public final String label;
    public final String supportingText;
    public final Integer maxLines;
    public final Function0 onClick;
    public final boolean readOnly;
    public final boolean selected;
    public final int flags;
    public final int width;
    public final int height;

    public CardTextLambda(Modifier modifier, String text, boolean enabled, TextStyle style, String subtitle, TextStyle subtitleStyle, ImageVector colors, ComposableContent icon, String hint, String label, String supportingText, Integer maxLines, Function0 onClick, boolean readOnly, boolean selected, int flags, int width, int height) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.style = style;
        this.subtitle = subtitle;
        this.subtitleStyle = subtitleStyle;
        this.colors = colors;
        this.icon = icon;
        this.hint = hint;
        this.label = label;
        this.supportingText = supportingText;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.readOnly = readOnly;
        this.selected = selected;
        this.flags = flags;
        this.width = width;
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // The first mask sets the low bit of flags before normalising; for example, flags 4
        // becomes 5 before updateChangedFlags. The second mask normalises width unchanged.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.width);
        boolean selected = this.selected;
        // height is passed unchanged as the final integer argument.
        int composition = this.height;
        // The cast of icon to Function4 throws ClassCastException if the stored content does not
        // implement Function4. A null icon passes the cast and reaches ColoredActionCard as null.
        CardComponents.ColoredActionCard(this.modifier, this.text, this.enabled, this.style, this.subtitle, this.subtitleStyle, this.colors, (kotlin.jvm.functions.Function4) this.icon, this.hint, this.label, this.supportingText, this.maxLines, this.onClick, this.readOnly, selected, composer2, changed2, changed1, composition);
        return Unit.INSTANCE;
    }
}
