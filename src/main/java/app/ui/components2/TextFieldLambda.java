/*
 * Captures every argument AppUtils.WordInputField takes and calls it with the Composer given to
 * invoke, returning Unit. These include the current text, a maximum length, error and single-line
 * flags and a change callback.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.coroutines.ModifierAlignment;

import app.util3.AppUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import compose.ComposeHelpers;

import kotlin.Unit;

public final class TextFieldLambda implements Function2 {
    public final Modifier modifier;
    public final String value;
    /**
     * Passed through as is; this class applies no length limit itself.
     */
    public final int maxLength;
    public final boolean enabled;
    public final boolean isError;
    public final long color;
    public final String placeholder;
    public final ModifierAlignment alignment;
    public final boolean singleLine;
    /**
     * Passed to WordInputField unchanged; this class never calls it.
     */
    public final Function1 onValueChange;
    public final int changed;
    public final int defaults;

    public TextFieldLambda(Modifier modifier, String value, int maxLength, boolean enabled, boolean isError, long color, String placeholder, ModifierAlignment alignment, boolean singleLine, Function1 onValueChange, int changed, int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.maxLength = maxLength;
        this.enabled = enabled;
        this.isError = isError;
        this.color = color;
        this.placeholder = placeholder;
        this.alignment = alignment;
        this.singleLine = singleLine;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Order matches the constructor, with the Composer inserted before the masks. changed is
        // OR'd with 1 (4 becomes 5) before ComposeHelpers.updateFlags, and defaults goes
        // unchanged. value is the string captured at construction, so every invocation passes that
        // same string.
        AppUtils.WordInputField(this.modifier, this.value, this.maxLength, this.enabled, this.isError, this.color, this.placeholder, this.alignment, this.singleLine, this.onValueChange, (Composer) composerArg, ComposeHelpers.updateFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
