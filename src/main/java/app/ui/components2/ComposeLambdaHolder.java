/*
 * Builds ComposableContent wrappers around the shared lambdas once, when the class is first
 * initialised. defaultLambda wraps the separator-drawing TERTIARY instance.
 */
package app.ui.components2;

import app.compose.content.ComposableContent;

public abstract class ComposeLambdaHolder {
    public static final ComposableContent defaultLambda;
    public static final ComposableContent alternateLambda;

    static {
        new ComposableContent(-1006028344, ComposeContentLambda.DEFAULT, false);
        new ComposableContent(1956124374, ComposeContentLambda.SECONDARY, false);
        defaultLambda = new ComposableContent(1979536838, ComposeContentLambda.TERTIARY, false);
        // alternateLambda wraps ComposableContentSlot.ALTERNATE instead.
        alternateLambda = new ComposableContent(-284193794, ComposableContentSlot.ALTERNATE, false);
    }
}
