/*
 * Stateless singleton action under NavigationAction3, compared only by identity.
 */
package app.exercises.listening;

public final class DismissAction2 extends NavigationAction3 {

    public static final DismissAction2 instance = new DismissAction2();

}
