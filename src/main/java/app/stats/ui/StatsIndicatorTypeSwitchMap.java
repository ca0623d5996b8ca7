/*
 * Lookup table from StatsIndicatorType ordinals to small case numbers. CIRCULAR maps to 1, NUMERIC
 * to 2, and every other constant keeps the default 0.
 */
package app.stats.ui;

import com.obletro.stats_domain.StatsIndicatorType;

public abstract class StatsIndicatorTypeSwitchMap {
    public static final int[] $SwitchMap$com$uoe$stats_domain$StatsIndicatorType;

    static {
        int[] map = new int[StatsIndicatorType.values().length];
        try {
            map[StatsIndicatorType.CIRCULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[StatsIndicatorType.NUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$uoe$stats_domain$StatsIndicatorType = map;
    }
}
