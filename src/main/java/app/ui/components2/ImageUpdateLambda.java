/*
 * Stores every argument of one ComposeWidgets.elevatedFontSizeControl call, including its changed
 * bitmask and defaults mask, so that Compose can repeat the call with a fresh Composer when the
 * scope restarts. invoke rebuilds the changed bitmask, passes defaults through untouched, and
 * forwards the ten widget arguments in constructor order.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Restart callback that calls ComposeWidgets.elevatedFontSizeControl again with the captured arguments. */
public final class ImageUpdateLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long color;
    public final long backgroundColor;
    public final long borderColor;
    /**
     * This is the same MutableState object that the first call used. A restart does not reset its
     * value; the repeated call reads whatever it holds at that moment.
     */
    public final MutableState sizeState;
    public final ImageVector style;
    public final int maxLines;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    /**
     * The defaults mask of the first call. It reaches elevatedFontSizeControl unchanged.
     */
    public final int defaults;

    public ImageUpdateLambda(Modifier modifier, String text, long color, long backgroundColor, long borderColor, MutableState sizeState, ImageVector style, int maxLines, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.sizeState = sizeState;
        this.style = style;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Setting bit 0 forces the repeated call to run its body rather than skip it. For example,
        // a stored changed of 8 becomes 9 before updateChangedFlags converts it.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String text = this.text;
        Function0 onClick = this.onClick;
        int defaults = this.defaults;
        ComposeWidgets.elevatedFontSizeControl(this.modifier, text, this.color, this.backgroundColor, this.borderColor, this.sizeState, this.style, this.maxLines, this.enabled, onClick, composer, updatedChanged, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
