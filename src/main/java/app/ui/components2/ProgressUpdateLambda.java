/*
 * Holds the arguments of one ComposeWidgets.toggleRow call so that Compose can repeat that call
 * with a fresh Composer when the scope restarts. invoke forwards the modifier, text, three colors,
 * checkedState, enabled and onClick in constructor order.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Restart callback that calls ComposeWidgets.toggleRow again with the captured arguments. */
public final class ProgressUpdateLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long color;
    public final long trackColor;
    public final long backgroundColor;
    /**
     * This is the same MutableState instance that the first call received. Changes made through it
     * before a restart are what the repeated toggleRow sees.
     */
    public final MutableState checkedState;
    public final boolean enabled;
    public final Function0 onClick;

    public ProgressUpdateLambda(Modifier modifier, String text, long color, long trackColor, long backgroundColor, MutableState checkedState, boolean enabled, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.trackColor = trackColor;
        this.backgroundColor = backgroundColor;
        this.checkedState = checkedState;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The flags come from a fixed constant rather than a stored field, so every restart gives
        // toggleRow the same bitmask whatever the first call passed. Changing this constant
        // changes what each restart passes. The int handed to invoke is unboxed and then ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1575985);
        long trackColor = this.trackColor;
        long backgroundColor = this.backgroundColor;
        MutableState checkedState = this.checkedState;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        ComposeWidgets.toggleRow(this.modifier, this.text, this.color, trackColor, backgroundColor, checkedState, enabled, onClick, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
