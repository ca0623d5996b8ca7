/*
 * Declares five shared action instances for moving through exercises. Each carries no data, and
 * equality isn't overridden, so callers tell them apart by reference.
 */
package app.quiz3;

public final class ExerciseAction extends QuizAction {
    public static final ExerciseAction finish;
    public static final ExerciseAction next;
    public static final ExerciseAction previous;
    public static final ExerciseAction retry;
    public static final ExerciseAction skip;

    static {
        retry = new ExerciseAction();
        skip = new ExerciseAction();
        next = new ExerciseAction();
        previous = new ExerciseAction();
        finish = new ExerciseAction();
    }
}
