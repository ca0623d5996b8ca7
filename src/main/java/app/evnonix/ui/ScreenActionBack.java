/*
 * Single shared back action, compared by reference.
 */
package app.evnonix.ui;

public final class ScreenActionBack extends ScreenAction {
    public static final ScreenActionBack INSTANCE = new ScreenActionBack();
}
