/*
 * Home screen effect with four instances that have no fields: list, detail, search and player,
 * told apart only by reference.
 */
package app.nav.home;

public final class ScreenEffect extends BaseEffect {
    public static final ScreenEffect SHOW_LIST = new ScreenEffect();
    public static final ScreenEffect SHOW_DETAIL = new ScreenEffect();
    public static final ScreenEffect SHOW_SEARCH = new ScreenEffect();
    public static final ScreenEffect SHOW_PLAYER = new ScreenEffect();
}
