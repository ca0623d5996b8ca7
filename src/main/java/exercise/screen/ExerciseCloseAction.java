/*
 * Single shared close action, compared by identity because equals is not overridden.
 */
package exercise.screen;

public final class ExerciseCloseAction extends ExerciseAction {
    public static final ExerciseCloseAction instance = new ExerciseCloseAction();
}
