/*
 * Holds one composable lambda, created at class initialization around
 * ScaffoldContentLambda.INSTANCE and shared by every user.
 */
package app.effect;

public abstract class DefaultEffects {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultEffect =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-774905487, false, ScaffoldContentLambda.INSTANCE);
}
