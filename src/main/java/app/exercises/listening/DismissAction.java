/*
 * Stateless SpeakingAction shared via INSTANCE; compared by identity.
 */
package app.exercises.listening;

public final class DismissAction extends SpeakingAction {
    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction() {
    }
}
