/*
 * Holds the arguments of one ComposeWidgets.reactionButton call so that Compose can run it again
 * with a new Composer when the scope restarts. invoke forwards the modifier, text, two colors,
 * label, selected, enabled and onClick in constructor order, followed by the flags.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Restart callback that calls ComposeWidgets.reactionButton again with the captured arguments. */
public final class SubtitleUpdateLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long color;
    public final long backgroundColor;
    /**
     * A second string passed next to text. Both reach reactionButton exactly as stored.
     */
    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;

    public SubtitleUpdateLambda(Modifier modifier, String text, long color, long backgroundColor, String label, boolean selected, boolean enabled, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The flags start from the fixed value 7, not a stored field, so every restart passes the
        // same bitmask whatever the first call received. Changing the constant affects every
        // restart.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(7);
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        ComposeWidgets.reactionButton(this.modifier, this.text, this.color, this.backgroundColor, this.label, this.selected, enabled, onClick, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
