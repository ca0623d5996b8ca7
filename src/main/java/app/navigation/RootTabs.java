package app.navigation;


/**
 * Each tabItemN wraps the shared RootContentLambda with index N, a distinct fixed int and false.
 * So tabItem9 draws the default branch of the switch.
 */
public abstract class RootTabs {
    public static final androidx.compose.runtime.internal.ComposableLambda tabItem0 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-705276244, false, RootContentLambda.contentZero);
    public static final androidx.compose.runtime.internal.ComposableLambda tabItem1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(77311957, false, RootContentLambda.contentOne);
    public static final androidx.compose.runtime.internal.ComposableLambda tabItem2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(635337493, false, RootContentLambda.contentTwo);
    public static final androidx.compose.runtime.internal.ComposableLambda tabItem3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1916229826, false, RootContentLambda.contentThree);
    public static final androidx.compose.runtime.internal.ComposableLambda tabItem4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1701690933, false, RootContentLambda.contentFour);
    public static final androidx.compose.runtime.internal.ComposableLambda tabItem5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-951039480, false, RootContentLambda.contentFive);
    public static final androidx.compose.runtime.internal.ComposableLambda tabItem6 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1242267455, false, RootContentLambda.contentSix);
    public static final androidx.compose.runtime.internal.ComposableLambda tabItem7 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1362370717, false, RootContentLambda.contentSeven);
    public static final androidx.compose.runtime.internal.ComposableLambda tabItem8 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2067139763, false, RootContentLambda.contentEight);
    public static final androidx.compose.runtime.internal.ComposableLambda tabItem9 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-726526026, false, RootContentLambda.contentNine);
}
