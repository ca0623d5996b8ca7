package account;

import rating.ui.RatingScreens;

/**
 * Three singleton effects, told apart only by reference.
 */
public final class ScreenEffect extends RatingScreens {
    public static final ScreenEffect EffectOne = new ScreenEffect();
    public static final ScreenEffect EffectTwo = new ScreenEffect();
    public static final ScreenEffect EffectThree = new ScreenEffect();
}
