/*
 * Wraps each LifetimeComposables singleton in a ComposableLambdaImpl with a fixed integer: b draws nothing, c
 * draws "Lifetime" and d draws "One Month".
 */
package app.payments;

public abstract class ButtonStyles {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl STYLE_LIFETIME = new androidx.compose.runtime.internal.ComposableLambdaImpl(-24558034, false, LifetimeComposables.b);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl STYLE_ONE_MONTH = new androidx.compose.runtime.internal.ComposableLambdaImpl(-221658956, false, LifetimeComposables.c);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl STYLE_OTHER = new androidx.compose.runtime.internal.ComposableLambdaImpl(1585527403, false, LifetimeComposables.d);
}
