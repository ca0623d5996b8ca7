/*
 * Holds a single ComposableContent wrapping OutlinedButtonContent, created once when the class
 * loads and shared by all users.
 */
package app.pager;

import composable.ComposableContent;

public abstract class ComposableSingletons {
    public static final ComposableContent composableLambda;
    static {
        OutlinedButtonContent outlinedButtonContent = OutlinedButtonContent.INSTANCE;
        composableLambda = new ComposableContent(-1718791242, outlinedButtonContent, false);

    }
}
