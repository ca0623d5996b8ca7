/*
 * Exposes ThemeDefaults.shapes wrapped once in a static ColorSchemeKey.
 */
package app.theme;

import app.runtime.ColorSchemeKey;

public abstract class ShapeTokens {
    public static final ColorSchemeKey shapes = new ColorSchemeKey(ThemeDefaults.shapes);
}
