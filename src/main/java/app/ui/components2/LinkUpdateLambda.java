/*
 * Stores the arguments of one ComposeWidgets.fontSizeControl call so that Compose can run it again
 * with a new Composer when the scope restarts. invoke forwards the six stored widget values in
 * their original order, followed by the converted flags and a fixed final argument.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Restart callback that calls ComposeWidgets.fontSizeControl again with the captured arguments. */
public final class LinkUpdateLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long color;
    public final long backgroundColor;
    public final Function0 onClick;
    public final long textSize;
    /**
     * This is the same MutableState object that the first call used, so a restart picks up its
     * current value rather than a snapshot taken earlier.
     */
    public final MutableState sizeState;
    public final int changed;

    public LinkUpdateLambda(Modifier modifier, String text, long color, long backgroundColor, Function0 onClick, long textSize, MutableState sizeState, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.textSize = textSize;
        this.sizeState = sizeState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // ORing in 1 sets the force bit, so the restart always runs the body. For example, a
        // stored changed of 4 becomes 5 before conversion.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String text = this.text;
        long textSize = this.textSize;
        MutableState sizeState = this.sizeState;
        // The last argument passed to fontSizeControl is always 0.
        ComposeWidgets.fontSizeControl(this.modifier, text, this.color, this.backgroundColor, this.onClick, textSize, sizeState, composer, updatedChanged, 0);
        return kotlin.Unit.INSTANCE;
    }
}
