/*
 * Stores every argument of one PaywallScreens.PlanCard call and repeats that call, with the
 * given Composer, each time invoke runs.
 */
package app.payments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ComposableParams implements Function2 {
    public final long value;
    public final boolean enabled;
    public final androidx.compose.ui.graphics.vector.ImageVector shape;
    public final boolean focused;
    public final Integer width;
    public final float weight;
    public final String title;
    public final boolean visible;
    public final int flags;
    public final int changed;

    public ComposableParams(long value, boolean enabled, androidx.compose.ui.graphics.vector.ImageVector shape, boolean focused, Integer width, float weight, String title, boolean visible, int flags, int changed) {
        this.value = value;
        this.enabled = enabled;
        this.shape = shape;
        this.focused = focused;
        this.width = width;
        this.weight = weight;
        this.title = title;
        this.visible = visible;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object ba, Object iv) {
        Composer composer = (Composer) ba;
        // The lowest bit of flags is forced on before updateChangedFlags converts it; e.g. stored flags 6
        // become 7 first, while changed is passed through as stored.
        int a = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        PaywallScreens.PlanCard(value, enabled, shape, focused, width, weight, title, visible, composer, a, changed);
        return kotlin.Unit.INSTANCE;
    }
}
