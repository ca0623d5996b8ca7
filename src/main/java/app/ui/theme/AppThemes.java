package app.ui.theme;

import Q.K0_2;

/**
 * defaultTheme is built once, at class load, from ColorSchemeValues.INSTANCE.
 */
public abstract class AppThemes {
    public static final K0_2 defaultTheme;

    static {
        ColorSchemeValues colorSchemeValues = ColorSchemeValues.INSTANCE;
        defaultTheme = new K0_2(colorSchemeValues);
    }
}
