/*
 * Two distinct instances of one field-less action; they never compare equal.
 */
package app.exercises.listening;

public final class SelectAction extends NavigationAction3 {

    public static final SelectAction instance = new SelectAction();

    public static final SelectAction instanceAlt = new SelectAction();

}
