/*
 * Exposes ThemeDefaults.colors wrapped once in a static ColorSchemeKey.
 */
package app.theme;

import app.runtime.ColorSchemeKey;

public abstract class ColorTokens {
    public static final ColorSchemeKey tokens = new ColorSchemeKey(ThemeDefaults.colors);
}
