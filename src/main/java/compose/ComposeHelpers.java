package compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Helpers for composable functions written in their lowered form (taking the Composer and the
 * changed flags themselves).
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * The changed flags a restarting lambda passes on when it calls its composable again: the
     * runtime's updateChangedFlags, which turns "same"/"different" bits into "uncertain".
     */
    public static int adjustChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
