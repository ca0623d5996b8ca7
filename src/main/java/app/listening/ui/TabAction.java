/*
 * Three distinct data-free tab actions, told apart only by reference identity.
 */
package app.listening.ui;

public final class TabAction extends ExerciseAction {
   public static final TabAction NEXT = new TabAction();
   public static final TabAction PREVIOUS = new TabAction();
   public static final TabAction RETRY = new TabAction();
}
