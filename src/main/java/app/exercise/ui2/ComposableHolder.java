/*
 * Holds one shared, untracked composable lambda that renders PaddedContentLambda, created when the
 * class loads.
 */
package app.exercise.ui2;


public abstract class ComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda paddedContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-237405010, false, PaddedContentLambda.INSTANCE);
}
