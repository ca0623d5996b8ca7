/*
 * Re-invokes ProfileScreenKt.CharCountTextField with the composer passed in as the first argument.
 * The value, label, variant, disabled flag, change callback and default mask all come from
 * construction.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import compose.ComposeHelpers;

public final class LabeledTextComposable implements Function2 {

    public final int $$changed;

    public final int $$default;

    public final boolean disabled;

    public final String label;

    public final Function1 onValueChange;

    public final String value;

    public final int variant;

    /**
     * Stores all seven arguments unchanged; the $$changed and $$default values are applied only
     * when invoke runs.
     */
    public LabeledTextComposable(final String value, final String label, final int variant2, final boolean disabled, final Function1 onValueChange, final int $$changed, final int $$default) {
        this.value = value;
        this.label = label;
        this.variant = variant2;
        this.disabled = disabled;
        this.onValueChange = onValueChange;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The second argument is converted to int and dropped, so only the stored flags reach the
        // field.
        final String value = this.value;
        final String label = this.label;
        final int variant = this.variant;
        final boolean disabled = this.disabled;
        final Function1 onValueChange = this.onValueChange;
        // Bit 0 is forced on before updateChangedFlags. For example, a stored $$changed of 4
        // becomes 5.
        final int updateChangedFlags = ComposeHelpers.updateChangedFlags(this.$$changed | 0x1);
        final int $$default = this.$$default;
        ProfileScreenKt.CharCountTextField(value, label, variant, disabled, onValueChange, composer, updateChangedFlags, $$default);
        return Unit.INSTANCE;
    }
}
