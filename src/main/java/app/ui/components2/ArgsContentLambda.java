/*
 * Captures the arguments for AppTheme.ActionButton and calls that composable with them each time
 * it is invoked with a Composer, returning Unit. The incoming integer argument is unboxed and
 * otherwise ignored.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

public final class ArgsContentLambda implements Function2 {
    public final Modifier modifier;
    public final Color color;
    public final int resId;
    public final Function0 onClick;
    public final Object[] formatArgs;
    public final int changed;
    public final int defaults;

    public ArgsContentLambda(Modifier modifier, Color color, int resId, Function0 onClick, Object[] formatArgs, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.resId = resId;
        this.onClick = onClick;
        this.formatArgs = formatArgs;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Object[] args = this.formatArgs;
        // ActionButton receives a new array from Arrays.copyOf, not formatArgs itself, so changes
        // it makes to the array do not reach this object. A null formatArgs fails on args.length
        // before the call is made. changed is OR'd with 1 (4 becomes 5) before
        // RecomposeScopeImplKt.updateChangedFlags, and defaults is passed through unchanged.
        AppTheme.ActionButton(this.modifier, this.color, this.resId, this.onClick, (Object[]) Arrays.copyOf(args, args.length), (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
