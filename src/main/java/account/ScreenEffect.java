/*
 * Three stateless RatingScreens constants, told apart only by reference, since the class declares
 * no fields or equality.
 */
package account;

import rating.ui.RatingScreens;

public final class ScreenEffect extends RatingScreens {
    public static final ScreenEffect Empty = new ScreenEffect();
    public static final ScreenEffect UpdateProfileLoading = new ScreenEffect();
    public static final ScreenEffect UpdateProfileSuccess = new ScreenEffect();
}
