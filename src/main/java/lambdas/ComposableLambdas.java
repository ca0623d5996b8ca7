package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Wraps a lowered composable body (a Function2 of composer and changed flags, or with more
 * parameters) as a tracked composable lambda, remembered in the composition of the composer given.
 */
public abstract class ComposableLambdas {

    /** Typed as the caller hands it on: the lambda itself, or the lowered composable parameter it fills. */
    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda create(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /** A composable lambda made once, outside any composition. */
    public static ComposableLambda composableLambda(int key, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, true, block);
    }
}
