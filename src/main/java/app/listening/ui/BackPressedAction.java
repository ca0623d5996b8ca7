/*
 * Single shared exercise action instance with no data, compared by identity.
 */
package app.listening.ui;

public final class BackPressedAction extends ExerciseAction {
   public static final BackPressedAction INSTANCE = new BackPressedAction();
}
