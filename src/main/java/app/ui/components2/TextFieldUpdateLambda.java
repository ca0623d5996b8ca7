/*
 * Records the arguments of one CompletionTextFields.CorrectableWords call so that Compose can
 * repeat it with a fresh Composer when the scope restarts. invoke forwards the modifier, position,
 * color, text, enabled and hint in that order, then the rebuilt flags and the stored defaults.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/* Restart callback that calls CompletionTextFields.CorrectableWords again with the captured arguments. */
public final class TextFieldUpdateLambda implements Function2 {
    public final Modifier modifier;
    public final int position;
    public final long color;
    public final String text;
    public final boolean enabled;
    public final String hint;
    public final int changed;
    /**
     * The defaults mask of the first call. invoke passes it through without conversion.
     */
    public final int defaults;

    public TextFieldUpdateLambda(Modifier modifier, int position, long color, String text, boolean enabled, String hint, int changed, int defaults) {
        this.modifier = modifier;
        this.position = position;
        this.color = color;
        this.text = text;
        this.enabled = enabled;
        this.hint = hint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // ORing in 1 sets Compose's force bit before conversion. For example, a stored changed of
        // 6 becomes 7, so the restarted call runs its body.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String hint = this.hint;
        int defaults = this.defaults;
        CompletionTextFields.CorrectableWords(this.modifier, this.position, this.color, this.text, this.enabled, hint, composer, updatedChanged, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
