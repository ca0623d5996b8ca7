/*
 * OpenMainApp and OpenMiniApp are two stateless instances of one class, told apart only by
 * identity.
 */
package app.exercises.listening;

public final class NavigationAction2 extends SpeakingAction {
    public static final NavigationAction2 OpenMainApp = new NavigationAction2();
    public static final NavigationAction2 OpenMiniApp = new NavigationAction2();

    public NavigationAction2() {
    }
}
