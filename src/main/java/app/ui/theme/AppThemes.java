/*
 * Defines a static composition local whose default value is ColorSchemeValues.INSTANCE, created
 * once when the class loads.
 */
package app.ui.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class AppThemes {
    public static final StaticProvidableCompositionLocal defaultTheme;

    static {
        ColorSchemeValues colorSchemeValues = ColorSchemeValues.INSTANCE;
        defaultTheme = new StaticProvidableCompositionLocal(colorSchemeValues);
    }
}
