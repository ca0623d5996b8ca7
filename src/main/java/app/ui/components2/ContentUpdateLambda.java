/*
 * Keeps the arguments of one ComposeWidgets.iconLinkRow call, including two changed words, so that
 * Compose can repeat the call with a new Composer when the scope restarts. The slot content is
 * held as a ComposableContent and handed over as a Function2. All other values go through
 * unchanged, in constructor order.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Color;
import composables.ComposableContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Restart callback that calls ComposeWidgets.iconLinkRow again with the captured arguments. */
public final class ContentUpdateLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String text;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long color;
    /**
     * The field is typed ComposableContent but is cast to Function2 when invoke calls iconLinkRow.
     * The instance stored here must therefore also be a Function2, or invoke throws
     * ClassCastException.
     */
    public final ComposableContent content;
    public final Color colorValue;
    public final Shape cornerShape;
    public final boolean selected;
    public final androidx.compose.ui.Alignment alignment;
    public final androidx.compose.foundation.layout.PaddingValues padding;
    public final int maxLines;
    public final Function0 onClick;
    /**
     * iconLinkRow takes two changed words. This one is the first, and it is the only one that gets
     * bit 0 forced on restart.
     */
    public final int changed;
    /**
     * The second changed word. invoke converts it with updateChangedFlags but does not OR anything
     * into it.
     */
    public final int changed1;

    public ContentUpdateLambda(Modifier modifier, boolean enabled, String text, androidx.compose.ui.text.TextStyle textStyle, long color, ComposableContent content, Color colorValue, Shape cornerShape, boolean selected, androidx.compose.ui.Alignment alignment, androidx.compose.foundation.layout.PaddingValues padding, int maxLines, Function0 onClick, int changed, int changed1) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.content = content;
        this.colorValue = colorValue;
        this.cornerShape = cornerShape;
        this.selected = selected;
        this.alignment = alignment;
        this.padding = padding;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Bit 0, Compose's force flag, is set only in the first word, so the repeated call runs
        // its body. For example, a stored changed of 0x10 goes in as 0x11, while changed1 is
        // converted exactly as stored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        String text = this.text;
        androidx.compose.ui.text.TextStyle textStyle = this.textStyle;
        long color = this.color;
        ComposableContent content = this.content;
        Color colorValue = this.colorValue;
        Shape cornerShape = this.cornerShape;
        boolean selected = this.selected;
        androidx.compose.ui.Alignment alignment = this.alignment;
        androidx.compose.foundation.layout.PaddingValues padding = this.padding;
        int maxLines = this.maxLines;
        Function0 onClick = this.onClick;
        // The final argument passed to iconLinkRow is always 0.
        ComposeWidgets.iconLinkRow(this.modifier, this.enabled, text, textStyle, color, (Function2) content, colorValue, cornerShape, selected, alignment, padding, maxLines, onClick, composer, updatedChanged, updatedChanged1, 0);
        return kotlin.Unit.INSTANCE;
    }
}
