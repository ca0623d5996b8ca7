/*
 * Wraps each ComposableSingletons instance once in a static ComposableContent with a fixed integer
 * key and a false flag, so callers share the same three objects.
 */
package app.payment.ui;

import composable.ComposableContent;

public abstract class SingletonLambdas {
    public static final ComposableContent firstLambda = new ComposableContent(1551151648, ComposableSingletons.firstInstance, false);
    public static final ComposableContent secondLambda = new ComposableContent(-818327925, ComposableSingletons.secondInstance, false);
    public static final ComposableContent thirdLambda = new ComposableContent(-72694590, ComposableSingletons.thirdInstance, false);
}
