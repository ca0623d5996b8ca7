package account;

/**
 * These are ten distinct singletons. No equals is defined, so they are told apart only by
 * reference.
 */
public final class NavigationAction2 extends BaseAction {
    public static final NavigationAction2 ChoiceOne = new NavigationAction2();
    public static final NavigationAction2 ChoiceTwo = new NavigationAction2();
    public static final NavigationAction2 ChoiceThree = new NavigationAction2();
    public static final NavigationAction2 ChoiceFour = new NavigationAction2();
    public static final NavigationAction2 ChoiceFive = new NavigationAction2();
    public static final NavigationAction2 ChoiceSix = new NavigationAction2();
    public static final NavigationAction2 ChoiceSeven = new NavigationAction2();
    public static final NavigationAction2 ChoiceEight = new NavigationAction2();
    public static final NavigationAction2 ChoiceNine = new NavigationAction2();
    public static final NavigationAction2 ChoiceTen = new NavigationAction2();
}
