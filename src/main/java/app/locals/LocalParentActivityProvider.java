package app.locals;

import composeruntime.ComposeValueSpec;

public abstract class LocalParentActivityProvider {
    public static final ComposeValueSpec localParentActivity;

    static {
        // Index 3 throws, so a reader with no provider fails immediately.
        LocalDefaultFactory factory = new LocalDefaultFactory(3);
        localParentActivity = new ComposeValueSpec(factory);
    }
}
