/*
 * Holds the arguments of one ComposeWidgets.clickableSurface call so that Compose can repeat that
 * call when its scope restarts. invoke receives the new Composer and forwards each captured value,
 * in constructor order, together with freshly built flags.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Restart callback that calls ComposeWidgets.clickableSurface again with the captured arguments. */
public final class ButtonUpdateLambda implements Function2 {
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final ImageVector style;
    public final Function0 onClick;

    public ButtonUpdateLambda(Modifier modifier, long backgroundColor, long contentColor, ImageVector style, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.style = style;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The flags start from the fixed value 1, not from a captured field, so every restart
        // passes the same bitmask whatever the first call received. The int handed to invoke is
        // unboxed and then ignored, and the last argument to clickableSurface is always 0.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        ImageVector style = this.style;
        Function0 onClick = this.onClick;
        ComposeWidgets.clickableSurface(this.modifier, this.backgroundColor, this.contentColor, style, onClick, composer, updatedChanged, 0);
        return kotlin.Unit.INSTANCE;
    }
}
