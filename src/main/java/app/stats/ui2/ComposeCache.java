/*
 * Creates two ComposableContent values once at class load: one wraps ContentSingleton and one
 * wraps StatsEntityContent. Each gets its own fixed integer key and false as the third argument.
 */
package app.stats.ui2;

import composable.ComposableContent;

public abstract class ComposeCache {
    public static final ComposableContent lightContent;
    public static final ComposableContent darkContent;
    static {
        ContentSingleton contentLambda1 = ContentSingleton.INSTANCE;
        lightContent = new ComposableContent(1022792640, contentLambda1, false);
        StatsEntityContent contentLambda2 = StatsEntityContent.INSTANCE;
        darkContent = new ComposableContent(-1283528579, contentLambda2, false);
    }
}
