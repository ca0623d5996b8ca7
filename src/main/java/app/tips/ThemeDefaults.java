/*
 * Declares a static composition local for GlobalBottomSheetData whose default factory throws, so
 * any read without a provider above fails with IllegalStateException.
 */
package app.tips;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ThemeDefaults {
    public static final ProvidableCompositionLocal<GlobalBottomSheetData> defaults;

    static {
        defaults = CompositionLocalKt.staticCompositionLocalOf(() -> {
            throw new IllegalStateException("No GlobalBottomSheetData provided");
        });
    }
}
