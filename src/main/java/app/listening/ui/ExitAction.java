/*
 * Single shared, data-free exercise action, matched by reference identity.
 */
package app.listening.ui;

public final class ExitAction extends ExerciseAction {
   public static final ExitAction INSTANCE = new ExitAction();
}
