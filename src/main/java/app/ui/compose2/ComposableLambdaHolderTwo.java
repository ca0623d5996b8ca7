/*
 * Creates one untracked composable lambda at class initialization with a fixed key, wrapping
 * SpacerContent.iconSize, whose variant 2 draws a spacer whose height is read from a dimension
 * resource.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolderTwo {
    public static final ComposableLambda dialogLambda;

    static {
        SpacerContent spacerContent = SpacerContent.iconSize;
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-647682103, false, spacerContent);
        dialogLambda = composableLambda;
    }
}
