/*
 * Creates the ComposableLambda around ContentLambda.INSTANCE once at class load, with a fixed key
 * and tracking turned off, and shares it with every reader.
 */
package app.tips;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeCache {
    public static final ComposableLambda defaultContentCache;

    static {
        ContentLambda contentLambda = ContentLambda.INSTANCE;
        defaultContentCache = ComposableLambdaKt.composableLambdaInstance(128470311, false, contentLambda);
    }
}
