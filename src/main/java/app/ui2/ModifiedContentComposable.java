/*
 * Re-runs one of two profile-screen sections: ResetAccountSection for variant 0 and DangerZone for
 * any other variant. It passes the modifier, content lambda, click callback and changed flags
 * captured at construction.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import compose.ComposeHelpers;

public final class ModifiedContentComposable implements Function2 {

    public final int $$changed;

    public final Function1 content;

    public final Modifier modifier;

    public final Function0 onClick;

    public final int variant;

    /**
     * The last argument becomes variant and the fourth becomes $$changed. Swapping them would
     * select the wrong section or pass the wrong flags.
     */
    public ModifiedContentComposable(final Modifier modifier, final Function1 function1, final Function0 function0, final int i, final int n) {
        this.variant = n;
        this.modifier = modifier;
        this.content = function1;
        this.onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The second argument is converted to int and ignored. Both branches set bit 0 of
        // $$changed before updateChangedFlags, so a stored 2 becomes 3.
        switch (this.variant) {
            case 0: {
                final Modifier modifier = this.modifier;
                final Function1 content = this.content;
                final Function0 onClick = this.onClick;
                ProfileScreenKt.ResetAccountSection(modifier, content, onClick, composer, ComposeHelpers.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                final Modifier modifier2 = this.modifier;
                final Function1 content2 = this.content;
                final Function0 onClick2 = this.onClick;
                ProfileScreenKt.DangerZone(modifier2, content2, onClick2, composer, ComposeHelpers.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
