/*
 * Holds one ComposableLambda, created at class initialization around PlayArrowIcon.INSTANCE, so
 * every user shares the same instance and key.
 */
package app.shorts.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PlayIconHolder {
    public static final ComposableLambda playIconComposable =
            ComposableLambdaKt.composableLambdaInstance(798523134, false, PlayArrowIcon.INSTANCE);
}
