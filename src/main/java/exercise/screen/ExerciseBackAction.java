/*
 * Single shared back action; it is compared by identity.
 */
package exercise.screen;

public final class ExerciseBackAction extends ExerciseAction {
    public static final ExerciseBackAction instance = new ExerciseBackAction();
}
