/*
 * Exposes ThemeDefaults.values wrapped once in a static ComposeValueSpec.
 */
package app.theme;

import app.runtime.ComposeValueSpec;

public abstract class ColorValues {
    public static final ComposeValueSpec values = new ComposeValueSpec(ThemeDefaults.values);
}
