/*
 * Builds two composable lambdas once, at class initialization, each wrapping a shared
 * SpacerContent with a fixed key and the tracked flag false. textLambda uses variant 0, a
 * full-width spacer; buttonLambda uses variant 1, the same spacer with a 36 dp bottom padding.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolderOne {
    public static final ComposableLambda textLambda;
    public static final ComposableLambda buttonLambda;

    static {
        SpacerContent spacerContent = SpacerContent.zeroPadding;
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(1443541778, false, spacerContent);
        textLambda = composableLambda;
        SpacerContent spacerContent2 = SpacerContent.smallPadding;
        ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(1551557449, false, spacerContent2);
        buttonLambda = composableLambda2;
    }
}
