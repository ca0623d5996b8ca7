/*
 * Holds two ComposableContent values built once at class load, each pairing a fixed integer with a
 * spacer lambda and false.
 */
package app.drawer;

public abstract class DrawerComposableCache {
    public static final composable.ComposableContent drawerLambdaFirst;
    public static final composable.ComposableContent drawerLambdaSecond;

    static {
        SpacerLambda spacerLambda = SpacerLambda.Spacer16;
        drawerLambdaFirst = new composable.ComposableContent(1669426263, spacerLambda, false);
        drawerLambdaSecond = new composable.ComposableContent(-712477344, SpacerLambda.Spacer18, false);
    }
}
