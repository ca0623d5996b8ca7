/*
 * Wraps each LifetimeComposables singleton in a Y.a_2 with a fixed integer: b draws nothing, c
 * draws "Lifetime" and d draws "One Month".
 */
package app.payments;

public abstract class ButtonStyles {
    public static final Y.a_2 STYLE_LIFETIME = new Y.a_2(-24558034, LifetimeComposables.b, false);
    public static final Y.a_2 STYLE_ONE_MONTH = new Y.a_2(-221658956, LifetimeComposables.c, false);
    public static final Y.a_2 STYLE_OTHER = new Y.a_2(1585527403, LifetimeComposables.d, false);
}
