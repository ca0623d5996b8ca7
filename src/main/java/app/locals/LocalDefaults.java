package app.locals;

import app.renvator.ServiceLocatorCallback;

import composeruntime.ComposeValueSpec;

public abstract class LocalDefaults {
    public static final ComposeValueSpec localRatingActions;
    public static final ComposeValueSpec localSecondaryDefault;
    public static final ComposeValueSpec localTheme;
    public static final ComposeValueSpec localStoreReviewManager;
    public static final ComposeValueSpec localBottomMessage;

    static {
        // These two use ServiceLocatorCallback 28 and 29. LocalDefaultFactory 28 returns something
        // else.
        localRatingActions = new ComposeValueSpec(new ServiceLocatorCallback(28));
        localSecondaryDefault = new ComposeValueSpec(new ServiceLocatorCallback(29));
        // Indices 0 to 2 throw, so these locals need a provider above every reader.
        localTheme = new ComposeValueSpec(new LocalDefaultFactory(0));
        localStoreReviewManager = new ComposeValueSpec(new LocalDefaultFactory(1));
        localBottomMessage = new ComposeValueSpec(new LocalDefaultFactory(2));

    }

}
