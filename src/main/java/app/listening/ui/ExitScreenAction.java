/*
 * One shared exercise action instance without fields, compared by identity.
 */
package app.listening.ui;

public final class ExitScreenAction extends ExerciseAction {
   public static final ExitScreenAction INSTANCE = new ExitScreenAction();
}
