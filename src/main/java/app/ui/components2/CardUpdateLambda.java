/*
 * Records every argument of one ComposeWidgets.checkboxRow call, including its changed bitmask, so
 * that Compose can run the call again with a new Composer when the scope restarts. The constructor
 * only stores values. invoke rebuilds the flags from the stored bitmask and forwards all ten
 * widget arguments in the same order.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Restart callback that calls ComposeWidgets.checkboxRow again with the captured arguments. */
public final class CardUpdateLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long color;
    public final long backgroundColor;
    public final long borderColor;
    /**
     * Holds the same MutableState object that the first call received. Whatever is written to it
     * before a restart is what the repeated checkboxRow reads.
     */
    public final MutableState checkedState;
    public final ImageVector style;
    public final int maxLines;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * The changed bitmask of the first call. invoke sets bit 0 in it before passing it on and
     * never writes the field back.
     */
    public final int changed;

    public CardUpdateLambda(Modifier modifier, String text, long color, long backgroundColor, long borderColor, MutableState checkedState, ImageVector style, int maxLines, boolean enabled, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.checkedState = checkedState;
        this.style = style;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // ORing in 1 sets bit 0, the force flag in Compose's changed bitmask, so the restarted
        // call runs its body instead of skipping it. For example, a stored 6 becomes 7 before
        // updateChangedFlags converts it.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String text = this.text;
        long color = this.color;
        long backgroundColor = this.backgroundColor;
        long borderColor = this.borderColor;
        MutableState checkedState = this.checkedState;
        ImageVector style = this.style;
        int maxLines = this.maxLines;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        ComposeWidgets.checkboxRow(this.modifier, text, color, backgroundColor, borderColor, checkedState, style, maxLines, enabled, onClick, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
