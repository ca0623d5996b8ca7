/*
 * Compose calls this lambda to redraw a stat bar from the amount, limit, enabled flag and tint it
 * captured. The only call is StatsComponents.StatBarContent, and it always returns z_2.a.
 */
package app.stats.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class StatBarContentRestartLambda implements Function2 {
    public final float amount;
    public final float limit;
    public final boolean enabled;
    public final long tint;

    public StatBarContentRestartLambda(float amount, float limit, boolean enabled, long tint, int i) {
        this.amount = amount;
        this.limit = limit;
        this.enabled = enabled;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerInstance, Object bitFlags) {
        Composer composer = (Composer) composerInstance;
        ((Integer) bitFlags).intValue();
        // The changed flags are rebuilt from 1 instead of taken from the int argument.
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        float amount = this.amount;
        float limit = this.limit;
        boolean enabled = this.enabled;
        long tint = this.tint;
        StatsComponents.StatBarContent(amount, limit, enabled, tint, composer, a);
        return kotlin.Unit.INSTANCE;
    }
}
