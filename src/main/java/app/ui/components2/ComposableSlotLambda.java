/*
 * Captures an alignment, a color, a click callback and a three-argument content function. On each
 * invocation it calls PositiveColorScheme.AlignedContent with them and the supplied Composer,
 * returning Unit.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.coroutines.ModifierAlignment;

import colorscheme.PositiveColorScheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import compose.ComposeHelpers;

import kotlin.Unit;

public final class ComposableSlotLambda implements Function2 {
    public final ModifierAlignment alignment;
    public final long color;
    /**
     * This callback is only stored and forwarded; this class never calls onClick itself.
     */
    public final Function0 onClick;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public ComposableSlotLambda(ModifierAlignment alignment, long color, Function0 onClick, Function3 content, int changed, int defaults) {
        this.alignment = alignment;
        this.color = color;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        ModifierAlignment modifierAlignment = this.alignment;
        long color = this.color;
        Function0 row = this.onClick;
        Function3 col = this.content;
        // The locals row and col are simply onClick and content under other names. The mask is
        // changed | 1 through ComposeHelpers.updateFlags (3 stays 3, 2 becomes 3), and defaults is
        // forwarded untouched.
        PositiveColorScheme.AlignedContent(modifierAlignment, color, row, col, (Composer) composerArg, ComposeHelpers.updateFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
