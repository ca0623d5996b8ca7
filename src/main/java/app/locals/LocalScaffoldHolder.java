package app.locals;

import composeruntime.ComposeValueSpec;

public abstract class LocalScaffoldHolder {
    public static final ComposeValueSpec localMainScaffoldState;

    static {
        // Index 4 throws, so a provider is required above every reader.
        LocalDefaultFactory factory = new LocalDefaultFactory(4);
        localMainScaffoldState = new ComposeValueSpec(factory);
    }
}
