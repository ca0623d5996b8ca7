/*
 * Stateless singleton under BaseAction2, matched only by reference.
 */
package app.exercises.listening;

public final class RefreshAction extends BaseAction2 {

    public static final RefreshAction instance = new RefreshAction();

}
