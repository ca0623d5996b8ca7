package runtime;

import androidx.compose.runtime.Composer;

/** The value a remember slot holds before anything is stored in it (Composer.Empty). */
public abstract class ComposerDefaults {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;
}
