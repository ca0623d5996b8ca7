/*
 * Keeps every argument of one ComposeWidgets.outlinedInfoCard call, along with two changed words
 * and a defaults mask, so that Compose can repeat the call with a fresh Composer when the scope
 * restarts. The constructor only stores values. invoke rebuilds the two changed words and forwards
 * all seventeen widget arguments in constructor order, with defaults passed back as stored.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Restart callback that calls ComposeWidgets.outlinedInfoCard again with the captured arguments. */
public final class HeaderUpdateLambda implements Function2 {
    public final Modifier modifier;
    public final ImageVector style;
    public final String text;
    public final boolean enabled;
    public final float elevation;
    public final boolean selected;
    public final androidx.compose.ui.text.TextStyle textStyle;
    /**
     * This is the same MutableState instance that the first call received, so any change made
     * through it before a restart is visible to the repeated call.
     */
    public final MutableState expandedState;
    public final boolean showIcon;
    public final long color;
    public final long contentColor;
    public final Function0 onClick;
    public final long borderColor;
    public final long backgroundColor;
    public final float borderWidth;
    public final androidx.compose.foundation.layout.PaddingValues padding;
    public final Shape cornerShape;
    public final int changed;
    public final int changed1;
    /**
     * Passed to outlinedInfoCard exactly as stored, without going through updateChangedFlags,
     * unlike the two changed words.
     */
    public final int defaults;

    public HeaderUpdateLambda(Modifier modifier, ImageVector style, String text, boolean enabled, float elevation, boolean selected, androidx.compose.ui.text.TextStyle textStyle, MutableState expandedState, boolean showIcon, long color, long contentColor, Function0 onClick, long borderColor, long backgroundColor, float borderWidth, androidx.compose.foundation.layout.PaddingValues padding, Shape cornerShape, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.style = style;
        this.text = text;
        this.enabled = enabled;
        this.elevation = elevation;
        this.selected = selected;
        this.textStyle = textStyle;
        this.expandedState = expandedState;
        this.showIcon = showIcon;
        this.color = color;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.borderWidth = borderWidth;
        this.padding = padding;
        this.cornerShape = cornerShape;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Bit 0 is forced only in the first word. For example, a stored changed of 0x10 becomes
        // 0x11 before conversion, while changed1 is converted without change.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        androidx.compose.foundation.layout.PaddingValues padding = this.padding;
        Shape cornerShape = this.cornerShape;
        int defaults = this.defaults;
        ComposeWidgets.outlinedInfoCard(this.modifier, this.style, this.text, this.enabled, this.elevation, this.selected, this.textStyle, this.expandedState, this.showIcon, this.color, this.contentColor, this.onClick, this.borderColor, this.backgroundColor, this.borderWidth, padding, cornerShape, composer, updatedChanged, updatedChanged1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
