/*
 * Five stateless singleton UI effects for screen states. Having no fields or equals override, each
 * can be told apart only by reference, for example with ==.
 */
package app.exercises.listening;

public final class ScreenEffect extends UiEffect {

    public static final ScreenEffect showLoading = new ScreenEffect();

    public static final ScreenEffect showError = new ScreenEffect();

    public static final ScreenEffect showSuccess = new ScreenEffect();

    public static final ScreenEffect clearError = new ScreenEffect();

    public static final ScreenEffect finish = new ScreenEffect();

}
