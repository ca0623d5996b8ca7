/*
 * Stateless singleton action extending NavigationAction3, compared by identity.
 */
package app.exercises.listening;

public final class ReloadAction extends NavigationAction3 {

    public static final ReloadAction instance = new ReloadAction();

}
