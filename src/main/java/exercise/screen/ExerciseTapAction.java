/*
 * Five shared tap actions of one class. equals is not overridden, so handlers can tell them apart
 * only by reference, never by content.
 */
package exercise.screen;

public final class ExerciseTapAction extends ExerciseAction {
    public static final ExerciseTapAction retry = new ExerciseTapAction();
    public static final ExerciseTapAction next = new ExerciseTapAction();
    public static final ExerciseTapAction previous = new ExerciseTapAction();
    public static final ExerciseTapAction skip = new ExerciseTapAction();
    public static final ExerciseTapAction close = new ExerciseTapAction();
}
