package app.locals;

import app.renvator.ServiceLocatorCallback;

import composeruntime.ComposeValueSpec;

public abstract class LocalProviders {
    public static final ComposeValueSpec localDefaultValue;

    static {
        // The default comes from ServiceLocatorCallback variant 27, not from LocalDefaultFactory
        // index 27.
        ServiceLocatorCallback callback = new ServiceLocatorCallback(27);
        localDefaultValue = new ComposeValueSpec(callback);
    }
}
