package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambdas remembered in the composition under their source key; a later composition
 * with a new block updates the remembered lambda.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableContent rememberLambda(int key, Object block, Composer composer) {
        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty() || ((ComposableContent) remembered).lambda != lambda) {
            remembered = new ComposableContent(lambda);
            composer.updateRememberedValue(remembered);
        }
        return (ComposableContent) remembered;
    }

    public static ComposableContent create(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }
}
