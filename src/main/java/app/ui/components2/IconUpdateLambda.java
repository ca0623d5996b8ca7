/*
 * Holds the arguments of one CompletionTextFields.LabeledColumn call, including its nested content
 * lambda, so that Compose can run the call again with a new Composer when the scope restarts.
 * invoke forwards the five stored values in order, followed by rebuilt flags.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/* Restart callback that calls CompletionTextFields.LabeledColumn again with the captured arguments. */
public final class IconUpdateLambda implements Function2 {
    public final int iconId;
    public final long color;
    public final boolean enabled;
    public final long labelColor;
    public final Function2 content;
    public final int changed;

    public IconUpdateLambda(int iconId, long color, boolean enabled, long labelColor, Function2 content, int changed) {
        this.iconId = iconId;
        this.color = color;
        this.enabled = enabled;
        this.labelColor = labelColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // ORing in 1 sets Compose's force bit, so the restarted LabeledColumn runs its body
        // instead of skipping it. For example, a stored changed of 2 becomes 3 before conversion.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean enabled = this.enabled;
        long labelColor = this.labelColor;
        Function2 content = this.content;
        CompletionTextFields.LabeledColumn(this.iconId, this.color, enabled, labelColor, content, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
