/*
 * Three singleton actions without fields, distinguished only by reference identity.
 */
package app.evnonix.ui;

public final class ScreenActionRetry extends ScreenAction {
    public static final ScreenActionRetry first = new ScreenActionRetry();
    public static final ScreenActionRetry second = new ScreenActionRetry();
    public static final ScreenActionRetry third = new ScreenActionRetry();
}
