/*
 * Exposes the ThemeLambda singleton as one shared, untracked composable lambda, created when the
 * class loads.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeLambdaHolder {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1014235109, false, ThemeLambda.INSTANCE);
}
