/*
 * Creates two shared ComposableContent values once at class load, one around
 * SpacerLambda.ScaledSpacer and one around SpacerLambda.Spacer12, each with its own fixed integer
 * and false.
 */
package app.drawer;

public abstract class ProfileComposableCache {
    public static final composable.ComposableContent profileLambdaFirst;
    public static final composable.ComposableContent profileLambdaSecond;

    static {
        SpacerLambda spacerLambda = SpacerLambda.ScaledSpacer;
        profileLambdaFirst = new composable.ComposableContent(1206468653, spacerLambda, false);
        SpacerLambda spacerLambda2 = SpacerLambda.Spacer12;
        profileLambdaSecond = new composable.ComposableContent(-2007417180, spacerLambda2, false);
    }
}
