package app.ui.compose2;

import Y.a_2;

public abstract class ComposableLambdaHolderTwo {
    public static final a_2 dialogLambda;

    static {
        SpacerContent spacerContent = SpacerContent.iconSize;
        // Reuses the shared variant-2 SpacerContent instance under its own fixed key.
        a_2 composableLambda = new a_2(-647682103, spacerContent, false);
        dialogLambda = composableLambda;
    }
}
