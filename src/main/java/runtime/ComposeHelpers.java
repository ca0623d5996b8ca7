package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The runtime calls that the lowered composables make by name. */
public abstract class ComposeHelpers {

    /** The changed flags a restarted group passes on to its body. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
