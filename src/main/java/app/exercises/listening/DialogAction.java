/*
 * Four stateless singleton UI actions for dialog outcomes; with no fields or equals override, they
 * are told apart only by reference.
 */
package app.exercises.listening;

public final class DialogAction extends UiAction {

    public static final DialogAction dismiss = new DialogAction();

    public static final DialogAction confirm = new DialogAction();

    public static final DialogAction cancel = new DialogAction();

    public static final DialogAction retry = new DialogAction();

}
