/*
 * Stores every argument of one ComposeWidgets.actionButton call, together with two changed words
 * and a defaults mask, so that Compose can run the call again with a fresh Composer when the scope
 * restarts. The constructor only assigns fields. invoke converts both changed words and forwards
 * the twelve button arguments in constructor order, with defaults passed back as stored.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Restart callback that calls ComposeWidgets.actionButton again with the captured arguments. */
public final class TitleUpdateLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final ImageVector style;
    public final boolean enabled;
    public final float elevation;
    public final long color;
    /**
     * width and height are passed to actionButton as stored, in that order, just after color.
     */
    public final float width;
    public final float height;
    public final long contentColor;
    public final Shape cornerShape;
    public final long borderColor;
    public final Function0 onClick;
    public final int changed;
    public final int changed1;
    /**
     * The defaults mask of the first call. Unlike the two changed words, it is not passed through
     * updateChangedFlags.
     */
    public final int defaults;

    public TitleUpdateLambda(Modifier modifier, String text, ImageVector style, boolean enabled, float elevation, long color, float width, float height, long contentColor, Shape cornerShape, long borderColor, Function0 onClick, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.enabled = enabled;
        this.elevation = elevation;
        this.color = color;
        this.width = width;
        this.height = height;
        this.contentColor = contentColor;
        this.cornerShape = cornerShape;
        this.borderColor = borderColor;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Bit 0 is forced only in the first changed word. For example, a stored changed of 0x40
        // becomes 0x41, while changed1 is converted unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        Function0 onClick = this.onClick;
        int defaults = this.defaults;
        // The composer and the three flag values come after onClick, in the same order
        // actionButton takes them.
        ComposeWidgets.actionButton(this.modifier, this.text, this.style, this.enabled, this.elevation, this.color, this.width, this.height, this.contentColor, this.cornerShape, this.borderColor, onClick, composer, updatedChanged, updatedChanged1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
