package app.tips;

import composable.ComposableContent;

public abstract class ComposeCache {
    public static final ComposableContent defaultContentCache;

    static {
        ContentLambda contentLambda = ContentLambda.INSTANCE;
        // This is built once at class load, so every use shares one instance.
        defaultContentCache = new ComposableContent(128470311, contentLambda, false);
    }
}
