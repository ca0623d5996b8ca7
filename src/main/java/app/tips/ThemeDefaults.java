package app.tips;

import app.renvator.ServiceLocatorCallback;

import composeutil.ComposeValueSpec;

public abstract class ThemeDefaults {
    public static final ComposeValueSpec defaults;

    static {
        // This is created once at class load and shared by every reader of defaults.
        ServiceLocatorCallback providerValuesAction = new ServiceLocatorCallback(26);
        defaults = new ComposeValueSpec(providerValuesAction);
    }
}
