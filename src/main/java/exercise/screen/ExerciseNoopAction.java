/*
 * Single shared no-op exercise action, held in one static instance.
 */
package exercise.screen;

public final class ExerciseNoopAction extends ExerciseAction {
    public static final ExerciseNoopAction instance = new ExerciseNoopAction();
}
