package app.ui.compose2;

import Y.a_2;

public abstract class ComposableLambdaHolderOne {
    public static final a_2 textLambda;
    public static final a_2 buttonLambda;

    static {
        SpacerContent spacerContent = SpacerContent.zeroPadding;
        // textLambda and buttonLambda reuse the shared SpacerContent instances for variants 0 and
        // 1 instead of making new ones.
        a_2 composableLambda = new a_2(1443541778, spacerContent, false);
        textLambda = composableLambda;
        SpacerContent spacerContent2 = SpacerContent.smallPadding;
        a_2 composableLambda2 = new a_2(1551557449, spacerContent2, false);
        buttonLambda = composableLambda2;
    }
}
