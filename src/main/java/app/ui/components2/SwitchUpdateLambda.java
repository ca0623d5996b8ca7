/*
 * Keeps every argument of one CompletionTextFields.CompletableTextField call, including two
 * changed words and a defaults mask, so that Compose can repeat the call with a fresh Composer
 * when the scope restarts. The constructor only stores values. invoke rebuilds both changed words
 * and forwards the twelve field arguments in constructor order, with defaults unchanged.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/* Restart callback that calls CompletionTextFields.CompletableTextField again with the captured arguments. */
public final class SwitchUpdateLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final int maxLines;
    public final long color;
    public final boolean singleLine;
    public final boolean readOnly;
    public final int minLines;
    /**
     * A nested composable lambda passed through as stored. The repeated call receives this same
     * object, not a new one.
     */
    public final Function2 trailingContent;
    public final long hintColor;
    public final String hint;
    public final boolean isError;
    public final int changed;
    /**
     * The second changed word. On restart it goes through updateChangedFlags without having its
     * bit 0 set.
     */
    public final int changed1;
    /**
     * The defaults mask of the first call. It reaches CompletableTextField without conversion.
     */
    public final int defaults;

    public SwitchUpdateLambda(Modifier modifier, String text, boolean enabled, int maxLines, long color, boolean singleLine, boolean readOnly, int minLines, Function2 trailingContent, long hintColor, String hint, boolean isError, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.color = color;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.minLines = minLines;
        this.trailingContent = trailingContent;
        this.hintColor = hintColor;
        this.hint = hint;
        this.isError = isError;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Only the first word gets the force bit. For example, a stored changed of 0x20 becomes
        // 0x21, while changed1 is converted as stored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        boolean isError = this.isError;
        int defaults = this.defaults;
        CompletionTextFields.CompletableTextField(this.modifier, this.text, this.enabled, this.maxLines, this.color, this.singleLine, this.readOnly, this.minLines, this.trailingContent, this.hintColor, this.hint, isError, composer, updatedChanged, updatedChanged1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
