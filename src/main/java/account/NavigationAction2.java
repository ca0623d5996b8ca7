/*
 * Declares a fixed set of stateless BaseAction constants that callers pass around and compare by
 * identity. The class keeps its implicit public constructor, so new NavigationAction2() still
 * compiles. Such an instance matches none of the eleven constants, so handlers must use the static
 * fields.
 */
package account;

/**
 * These are eleven distinct singletons. No equals is defined, so they are told apart only by
 * reference.
 */
public final class NavigationAction2 extends BaseAction {
    public static final NavigationAction2 SelectTab1 = new NavigationAction2();
    public static final NavigationAction2 DismissBottomSheet = new NavigationAction2();
    public static final NavigationAction2 SelectTab3 = new NavigationAction2();
    public static final NavigationAction2 LogoutTapped = new NavigationAction2();
    public static final NavigationAction2 SelectTab5 = new NavigationAction2();
    public static final NavigationAction2 SelectTab6 = new NavigationAction2();
    public static final NavigationAction2 RemoveAccountTapped = new NavigationAction2();
    public static final NavigationAction2 ShowSelectImage = new NavigationAction2();
    public static final NavigationAction2 SelectTab9 = new NavigationAction2();
    public static final NavigationAction2 DismissUpdateProfileResponse = new NavigationAction2();
    public static final NavigationAction2 ResetAccountTapped = new NavigationAction2();
}
